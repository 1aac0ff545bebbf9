// Stand-in for the QQ open SDK's result listener (the SDK can't be had here): the three outcomes
// of a request handed to QQ.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
