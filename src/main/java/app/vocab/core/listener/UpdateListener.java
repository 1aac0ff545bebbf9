/*
 * Three callbacks: the two result calls carry the UpdateModel, the error call the exception.
 */
package app.vocab.core.listener;

import com.torveno.cn.bean.UpdateModel;

/**
 * Result of the update check: a newer version, no newer version, or a failed check.
 */
public interface UpdateListener {
    void onUpdate(UpdateModel model);

    void onNoUpdate(UpdateModel model);

    void onError(Exception e);
}
