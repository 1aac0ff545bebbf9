/*
 * Starts ShareActivity on WordTable rows studied today and checks the share card: its root and
 * word counts, the poster fetched from the test rule's server, saving the card as a PNG, and the
 * share buttons. A word studied on another day is left out of the counts. The more button opens a
 * ShareDialogFragment tagged "share", which lists apps that accept an image and sends the PNG as a
 * FileProvider URI. forgetFileProviderRoots runs before every test.
 */
package com.torveno.cn.plan.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.app.cn.plan.R;
import com.torveno.cn.activity.StandInRule;
import com.torveno.cn.sqlite_library.bean.WordTable;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import app.net.media.DateUtil;
import app.share.ShareDialogFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareActivityTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    private static void word(String word, String root, boolean studiedToday) {
        WordTable table = new WordTable();
        table.setWord(word);
        // Words studied today that share a rootVariant count as a single root on the card.
        table.setRootVariant(root);
        table.setMeaning(word + "的意思");
        if (studiedToday) {
            table.setStudy(true);
            // Only words studied today get the study flag and today's date; the others have
            // neither.
            table.setStudyDate(DateUtil.format(new Date()));
        }
        table.save();
    }

    /** FileProvider keeps its roots in a static cache, which would hold an earlier test's folders. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is private and static, so it is reached by reflection and cleared in place.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static ShareActivity start(boolean storageGranted) {
        if (storageGranted) {
            // The permission is granted only when asked for; the share sheet test runs without it.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        // Idling runs the work the activity posted during setup before its fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(ShareActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void cardCountsTodaysRootsAndWordsAndSavesTheCard() throws Exception {
        word("spect", "spect", true);
        word("inspect", "spect", true);
        word("portable", "port", true);
        word("yesterday", "other", false);
        ShareActivity activity = start(true);

        // Three words today over the roots spect and port: 2 roots and 3 words; yesterday is left
        // out.
        assertEquals("2个", text(activity, R.id.cigenTV));
        assertEquals("3个", text(activity, R.id.wordTV));
        // The root on display may be either of today's two, so both are accepted.
        assertTrue(Arrays.asList("spect", "port").contains(text(activity, R.id.textView3)));
        StandInRule.awaitTrue(() -> activity.posterView.getDrawable() != null);
        // posterUrl is built from the port of the rule's server.
        assertEquals("http://127.0.0.1:" + standIn.server.getPort() + "/haibao.png", activity.posterUrl);

        activity.layoutBinding.save.performClick();
        File pictures = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Waits for the save to put its one file in the app's external Pictures folder.
        StandInRule.awaitTrue(() -> pictures.listFiles().length == 1);
        assertTrue(pictures.listFiles()[0].getName().endsWith(".png"));
    }

    @Test
    public void aCardBeforeAnyWordIsImportedOpensWithNoWord() {
        ShareActivity activity = start(true);
        assertEquals("0个", text(activity, R.id.cigenTV));
        assertEquals("0个", text(activity, R.id.wordTV));
        assertEquals("", text(activity, R.id.explanation));
    }

    @Test
    public void weChatIsRefusedAndQqReportsTheShareFailed() throws Exception {
        word("spect", "spect", true);
        ShareActivity activity = start(true);

        // The first button starts no activity; the second shows 分享失败 while the activity stays
        // open.
        activity.layoutBinding.quan.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.layoutBinding.qqFriend.performClick();
        StandInRule.awaitTrue(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void moreListsAnImageReceiverAndSendsThePngThroughTheFileProvider() throws Exception {
        word("spect", "spect", true);
        ComponentName receiver = new ComponentName("com.example.gallery", "com.example.gallery.ReceiveActivity");
        // A receiver activity is registered with a filter for ACTION_SEND, the default category
        // and any image type, so the sheet has exactly one target to find.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(receiver);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(receiver, filter);
        // Started without the storage permission; the PNG for sharing is still written where the
        // adapter's path points.
        ShareActivity activity = start(false);

        activity.layoutBinding.more.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShareDialogFragment sheet = (ShareDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("share");
        StandInRule.awaitTrue(() -> sheet.shareTargets.size() == 1);
        assertEquals("com.example.gallery", sheet.shareTargets.get(0).packageName);
        byte[] head = new byte[8];
        try (FileInputStream in = new FileInputStream(sheet.shareAdapter.path)) {
            // The first eight bytes of the shared file must match the PNG signature.
            in.read(head);
        }
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, head);

        RecyclerView list = sheet.recyclerView;
        StandInRule.awaitTrue(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Tapping the first row sends the intent straight to the registered receiver, with the PNG
        // under EXTRA_STREAM.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(receiver, sent.getComponent());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI is one of the app's FileProvider URIs, identified by its authority, not a
        // bare file path.
        assertEquals("com.torveno.cn.TTFileProvider", stream.getAuthority());
    }
}
