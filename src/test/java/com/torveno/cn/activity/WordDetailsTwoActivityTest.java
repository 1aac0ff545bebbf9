/*
 * Opens WordDetailsTwoActivity with two kinds of intent and checks the fields filled from the
 * StandInServer's reply. Each test waits with StandInRule.await until wordDetail is non-null, so
 * the reply has been bound before any text is read.
 */
package com.torveno.cn.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WordDetailsTwoActivityTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void showsTheServersWordDetails() throws Exception {
        // Here iddd holds a spelling, and type is passed as a string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordDetailsTwoActivity.class)
                .putExtra("iddd", "monitor").putExtra("type", "1");
        WordDetailsTwoActivity activity = Robolectric.buildActivity(WordDetailsTwoActivity.class, intent).setup().get();
        StandInRule.await(() -> activity.wordDetail);

        assertEquals("monitor", activity.wordTwoDetails.getText().toString());
        // The expected texts are the ones the server returns for monitor.
        assertEquals("/ˈmɒnɪtə(r)/", activity.fayin.getText().toString());
        assertEquals("mon(警告)+itor(物)", activity.waikan.getText().toString());
        assertEquals("The nurse monitors his heart rate.", activity.juzi.getText().toString());
        assertEquals("护士监测他的心率。", activity.fanyi.getText().toString());
    }

    @Test
    public void byIdThroughTheSecondPath() throws Exception {
        // Here iddd holds a numeric id and num is an int extra, which takes the other lookup path.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordDetailsTwoActivity.class)
                .putExtra("iddd", "4").putExtra("num", 1);
        WordDetailsTwoActivity activity = Robolectric.buildActivity(WordDetailsTwoActivity.class, intent).setup().get();
        StandInRule.await(() -> activity.wordDetail);

        assertEquals("dictate", activity.wordTwoDetails.getText().toString());
        // vCi must hold the part of speech followed by the meanings.
        assertEquals("v. 口述；命令", activity.vCi.getText().toString());
    }
}
