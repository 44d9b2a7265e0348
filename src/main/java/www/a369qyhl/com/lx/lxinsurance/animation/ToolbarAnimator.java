/*
 * Runs an entrance animation over a toolbar. It finds the navigation button, title text and menu
 * among the toolbar's direct children and hands each one found to the shared view animations: the
 * button and title fade in, and the menu pops up.
 */
package www.a369qyhl.com.lx.lxinsurance.animation;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class ToolbarAnimator {
    public static void animateToolbar(Context context, @NonNull Toolbar toolbar) {
        int toolbarChildCount = toolbar.getChildCount();
        ImageButton backButton = null;
        TextView titleTextView = null;
        ActionMenuView overflowMenuView = null;
        // Only direct children are scanned; when several children match a type, the last one wins.
        for (int i = 0; i < toolbarChildCount; i++) {
            View childView = toolbar.getChildAt(i);
            if (childView instanceof ImageButton) {
                backButton = (ImageButton) childView;
            } else if (childView instanceof ActionMenuView) {
                overflowMenuView = (ActionMenuView) childView;
            } else if (childView instanceof TextView) {
                titleTextView = (TextView) childView;
            }
        }
        // Each part is animated only if it was found, so a toolbar without a title or menu still
        // animates its other parts.
        if (backButton != null) {
            animateButton(context, backButton);
        }
        if (titleTextView != null) {
            animateText(context, titleTextView);
        }
        if (overflowMenuView != null) {
            animateMenu(context, overflowMenuView);
        }
    }

    public static void animateButton(Context context, @NonNull ImageButton imageButton) {
        // Starts after 500 ms and runs for 900 ms.
        ViewAnimations.fadeScaleIn(context, imageButton, 500, 900);
    }

    public static void animateText(Context context, @NonNull TextView textView) {
        ViewAnimations.fadeScaleIn(context, textView, 500, 900);
    }

    public static void animateMenu(Context context, @NonNull ActionMenuView actionMenuView) {
        // Both calls target the same view back to back; the second resets it to hidden and zero
        // scale again, then starts with a 700 ms delay.
        ViewAnimations.fadeScaleOvershoot(context, actionMenuView, 500, 200);
        ViewAnimations.fadeScaleOvershoot(context, actionMenuView, 700, 200);
    }
}
