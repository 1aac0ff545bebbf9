/*
 * Shows one word's details in a fragment: onCreateView inflates word_info_layout, looks up each
 * required child view and builds a WordInfoLayoutBinding from them, and showWord later copies the
 * text fields of a WordTable into that binding. The binding field is set only in onCreateView, so
 * showWord must not be called before the view has been created. A missing child view makes
 * onCreateView throw instead of returning a view.
 */
package com.app.cn.plan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.word.core.plan.databinding.WordInfoLayoutBinding;

import com.torveno.cn.sqlite_library.bean.WordTable;

public class WordInfoFragment extends Fragment {
    /**
     * Holds the views found in onCreateView; it stays null until that method runs, which is why
     * showWord needs the view to exist first.
     */
    public WordInfoLayoutBinding binding;
    /**
     * The last word passed to showWord; only showWord writes it.
     */
    public WordTable word;

    /**
     * Keeps the word and writes six of its fields into the matching views; a null word throws on
     * the first getter.
     */
    public void showWord(WordTable word) {
        this.word = word;
        binding.exampleTranslation.setText(word.getExampleTranslation());
        binding.example.setText(this.word.getExample());
        binding.explain.setText(this.word.getExplain());
        binding.structure.setText(this.word.getStructure());
        binding.meaning.setText(this.word.getMeaning());
        binding.wordTranslation.setText(this.word.getTranslation());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent,
                             Bundle savedInstanceState) {
        // Inflates with no parent and no attaching, so the returned root is the layout's own top
        // view, which is later cast to ConstraintLayout for the binding.
        final View root = inflater.inflate(R.layout.word_info_layout, null,
                false);
        // id and idName are advanced together before each lookup, so when a lookup fails, idName
        // names exactly that view for the exception below.
        int id = R.id.example;
        String idName = "example";
        final TextView example = (TextView) root.findViewById(id);
        // Each lookup sits inside the previous one's null check, so the first missing view stops
        // the search; e.g. if meaning is absent, idName is "meaning" and the later lookups never
        // run.
        if (example != null) {
            id = R.id.exampleTranslation;
            idName = "exampleTranslation";
            final TextView exampletranslation = (TextView) root
                    .findViewById(id);
            if (exampletranslation != null) {
                id = R.id.explain;
                idName = "explain";
                final TextView explain = (TextView) root.findViewById(id);
                if (explain != null) {
                    id = R.id.linearLayout2;
                    idName = "linearLayout2";
                    final LinearLayout linearlayout2 = (LinearLayout) root
                            .findViewById(id);
                    if (linearlayout2 != null) {
                        id = R.id.meaning;
                        idName = "meaning";
                        final TextView meaning = (TextView) root.findViewById(id);
                        if (meaning != null) {
                            id = R.id.structure;
                            idName = "structure";
                            final TextView structure = (TextView) root
                                    .findViewById(id);
                            if (structure != null) {
                                id = R.id.textView1;
                                idName = "textView1";
                                final TextView textView1 = (TextView) root
                                        .findViewById(id);
                                if (textView1 != null) {
                                    id = R.id.textView2;
                                    idName = "textView2";
                                    final TextView textView2 = (TextView) root
                                            .findViewById(id);
                                    if (textView2 != null) {
                                        id = R.id.view1;
                                        idName = "view1";
                                        final View view1 = root.findViewById(id);
                                        if (view1 != null) {
                                            id = R.id.view2;
                                            idName = "view2";
                                            final View view2 = root.findViewById(id);
                                            if (view2 != null) {
                                                id = R.id.wordTranslation;
                                                idName = "wordTranslation";
                                                final TextView wordtranslation = (TextView) root.findViewById(id);
                                                if (wordtranslation != null) {
                                                    // Arguments follow the binding constructor's order;
                                                    // the root cast throws ClassCastException if the
                                                    // layout's top view is not a ConstraintLayout.
                                                    this.binding = new WordInfoLayoutBinding(
                                                            (ConstraintLayout) root, example, exampletranslation,
                                                            explain, linearlayout2, meaning, structure, textView1,
                                                            textView2, view1, view2, wordtranslation);
                                                    return this.binding.rootView;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because the success path returns from
        // inside the innermost check.
        final String missingId = "Missing required view with ID: "
                .concat(idName);
        throw new NullPointerException(missingId);
    }
}
