/*
 * Holds the views of one inflated share layout in final fields, so callers read them directly
 * instead of looking them up each time.
 */
package app.vocab.main.plan.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding of plan_activity_share: holds the views ShareActivity finds in it.
 */
public final class PlanShareLayout {
    public final RelativeLayout root;
    public final LinearLayout btbox;
    public final LinearLayout cardbg;
    public final Button done;
    public final ImageView image;
    public final ImageView more;
    public final ImageView pengyou;
    public final ImageView qqFriend;
    public final ImageView qqZone;
    public final ImageView quan;
    public final ImageView save;
    public final RelativeLayout share;
    public final TextView text1;

    /**
     * Stores each argument as given, with no checks, so a null passed in stays null and the fields
     * never change afterwards.
     */
    public PlanShareLayout(RelativeLayout root, LinearLayout btbox, LinearLayout cardbg, Button done,
                           ImageView image, ImageView more, ImageView pengyou, ImageView qqFriend,
                           ImageView qqZone, ImageView quan, ImageView save, RelativeLayout share,
                           TextView text1) {
        this.root = root;
        this.btbox = btbox;
        this.cardbg = cardbg;
        this.done = done;
        this.image = image;
        this.more = more;
        this.pengyou = pengyou;
        this.qqFriend = qqFriend;
        this.qqZone = qqZone;
        this.quan = quan;
        this.save = save;
        this.share = share;
        this.text1 = text1;
    }
}
