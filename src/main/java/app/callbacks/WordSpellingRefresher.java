/*
 * Settles a spelling attempt on the spelling screen. It first sets the spell view's state to
 * false. If any wrong answers were counted, it shows the current word and its details, the next
 * button, soundmark, voice and collect controls, and hides the content container. It then speaks
 * the word when the voice setting is on and closes the soft keyboard. With no wrong answers, it
 * moves straight to the next word.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.torveno.cn.activity.WordSpellingActivity;

import app.helper.AppHelper;

public class WordSpellingRefresher implements Runnable {
    public final WordSpellingActivity activity;

    public WordSpellingRefresher(WordSpellingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setViewState(activity.spellView, false);
        if (activity.wrongCount > 0) {
            activity.infoContainer.setVisibility(View.VISIBLE);
            // The current word is the static wordList entry at the activity's index, which must be
            // within the list's range.
            activity.vCi.setText(WordSpellingActivity.wordList.get(activity.index).getWord());
            activity.contentContainer.setVisibility(View.GONE);
            activity.next.setVisibility(View.VISIBLE);
            activity.soundMarkTv.setVisibility(View.VISIBLE);
            activity.wordInfoFragment.showWord(WordSpellingActivity.wordList.get(activity.index));
            activity.voice.setVisibility(View.VISIBLE);
            activity.collect.setVisibility(View.VISIBLE);
            if (AppHelper.isEnabled(activity, "voice")) {
                String word = WordSpellingActivity.wordList.get(activity.index).getWord();
                activity.speak(word);
            }

            // The keyboard is hidden using the spelling input's window token; if the service is
            // unavailable, this step is skipped.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(activity.editSelling.getWindowToken(), 0);
            }
        } else {
            activity.showNextWord();
        }
    }
}
