package com.quavaren.hubbardnts.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * The app's popup menu, anchored to a view. Subclasses fill {@link #getMenu()} with
 * {@link #getMenuInflater()}; {@code show()} and the item click listener come from AppCompat.
 */
public class PopupMenu extends androidx.appcompat.widget.PopupMenu {

    public PopupMenu(@NonNull Context context, @NonNull View anchor) {
        super(context, anchor);
    }
}
