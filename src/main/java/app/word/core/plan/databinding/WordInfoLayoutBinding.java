/*
 * Keeps the views of one inflated word-info layout in final fields, rooted at a ConstraintLayout,
 * so callers reach them without repeated lookups.
 */
package app.word.core.plan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of word_info_layout: holds the views WordInfoFragment finds in it.
 */
public final class WordInfoLayoutBinding {
    public final ConstraintLayout rootView;
    public final TextView example;
    public final TextView exampleTranslation;
    public final TextView explain;
    public final LinearLayout linearLayout2;
    public final TextView meaning;
    public final TextView structure;
    public final TextView textView1;
    public final TextView textView2;
    /**
     * view1 and view2 are typed as plain View, so only View methods are available on them without
     * a cast.
     */
    public final View view1;
    public final View view2;
    public final TextView wordTranslation;

    /**
     * Only stores its arguments; nothing is looked up or checked, and the fields cannot be
     * reassigned after construction.
     */
    public WordInfoLayoutBinding(ConstraintLayout rootView, TextView example, TextView exampleTranslation,
                                 TextView explain, LinearLayout linearLayout2, TextView meaning, TextView structure,
                                 TextView textView1, TextView textView2, View view1, View view2,
                                 TextView wordTranslation) {
        this.rootView = rootView;
        this.example = example;
        this.exampleTranslation = exampleTranslation;
        this.explain = explain;
        this.linearLayout2 = linearLayout2;
        this.meaning = meaning;
        this.structure = structure;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.view1 = view1;
        this.view2 = view2;
        this.wordTranslation = wordTranslation;
    }
}
