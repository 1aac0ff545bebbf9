package app.vocab.core.callbacks;

import app.callbacks.PayResponseCallback;
import app.pay.PayHelper;

/**
 * Holds the payment result listener as a nested class; the listener keeps the PayResponseCallback
 * it was made for in owner.
 */
public class PayPresenter {

    /**
     * PayHelper's listener for an Alipay payment: a paid result closes the owner's pay screen.
     */
    public static class PayResultHost implements PayHelper.PayFinishListener {
        public final PayResponseCallback owner;

        public PayResultHost(PayResponseCallback owner) {
            this.owner = owner;
        }
    }
}
