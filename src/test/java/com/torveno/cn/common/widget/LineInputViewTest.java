/*
 * Drives LineInputView through setText: each character fills its own box, input beyond the set
 * length is cut off, and the complete listener fires only when the length is reached.
 */
package com.torveno.cn.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.InputType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LineInputViewTest {

    @Test
    public void typingFillsTheBoxesAndCompletesAtTheSetLength() {
        LineInputView view = new LineInputView(RuntimeEnvironment.getApplication());
        view.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Length 4 builds four item views; the input type set just before is passed on to the
        // inner edit text.
        view.setTextLength(4);
        assertEquals(4, view.itemViews.size());
        assertEquals(InputType.TYPE_CLASS_NUMBER, view.editText.getInputType());
        String[] completed = {null};
        view.setOnCompleteListener(content -> completed[0] = content);

        // Three of four characters: boxes 0 to 2 are filled, box 3 stays empty, and nothing
        // completes.
        view.setText("123");
        assertEquals("3", view.itemViews.get(2).getText().toString());
        assertEquals("", view.itemViews.get(3).getText().toString());
        assertNull(completed[0]);

        // Six characters against length 4: the text is cut to "1234", and the listener receives
        // exactly that.
        view.setText("123456");
        assertEquals("1234", view.getText().toString());
        assertEquals("4", view.itemViews.get(3).getText().toString());
        assertEquals("1234", completed[0]);
    }
}
