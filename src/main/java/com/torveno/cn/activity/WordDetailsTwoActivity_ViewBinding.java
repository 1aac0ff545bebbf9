/*
 * Binds WordDetailsTwoActivity's seven text fields to the inflated layout and gives the back view
 * a click listener that finishes the activity. Unbind clears those fields and detaches the
 * listener.
 */
package com.torveno.cn.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torveno.cn.R;

public class WordDetailsTwoActivity_ViewBinding implements Unbinder {
  public WordDetailsTwoActivity target;

  /**
   * Kept only so that unbind can detach the back view's listener, since the view itself is not
   * stored on the activity.
   */
  public View backView;

  public WordDetailsTwoActivity_ViewBinding(final WordDetailsTwoActivity target, View source) {
    this.target = target;

    View view;
    target.fayin = Utils.findRequiredViewAsType(source, R.id.word_fayin, "field 'fayin'", TextView.class);
    target.waikan = Utils.findRequiredViewAsType(source, R.id.word_waikan, "field 'waikan'", TextView.class);
    target.jieshi = Utils.findRequiredViewAsType(source, R.id.word_jieshi, "field 'jieshi'", TextView.class);
    target.vCi = Utils.findRequiredViewAsType(source, R.id.word_v, "field 'vCi'", TextView.class);
    target.juzi = Utils.findRequiredViewAsType(source, R.id.word_juzi, "field 'juzi'", TextView.class);
    target.fanyi = Utils.findRequiredViewAsType(source, R.id.word_fanyi, "field 'fanyi'", TextView.class);
    target.wordTwoDetails = Utils.findRequiredViewAsType(source, R.id.wordTwoDetails, "field 'wordTwoDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // A debounced click finishes the target activity directly, and no handler method on the
    // activity is involved.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    WordDetailsTwoActivity target = this.target;
    // Unbinding twice throws, as target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fayin = null;
    target.waikan = null;
    target.jieshi = null;
    target.vCi = null;
    target.juzi = null;
    target.fanyi = null;
    target.wordTwoDetails = null;

    // Removing the listener drops the reference it holds to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
