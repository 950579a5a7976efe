/*
 * Binds the no_connection layout, exposing an ImageView, two TextViews and a Button together with
 * the LinearLayout root. inflate builds the tree and passes its root to bind. bind resolves the
 * four ids in order and exits at the first one absent. It returns a holder only when all four
 * views exist; otherwise it throws a NullPointerException naming the missing resource.
 */
package com.teldalor.suzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.suzapp.R;

public final class NoConnectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final Button tryButton;

    /**
     * Private, so a holder is only built by bind after all four lookups have succeeded. Each field
     * is final and set once.
     */
    private NoConnectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView2,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull Button tryButton) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.tryButton = tryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoConnectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, the parent only supplies layout params for the root. It is
        // added below only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.no_connection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoConnectionBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId: {
            // Checks stop at the first miss, and id keeps that lookup's value. For example, if
            // textView3 and tryButton are both absent, the exception names textView3, and
            // tryButton is never looked up.
            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tryButton;
            // The found view is cast to Button by this assignment. A view of another type with
            // this id throws ClassCastException instead of taking the missing-id path.
            Button tryButton = ViewBindings.findChildViewById(rootView, id);
            if (tryButton == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout.
            return new NoConnectionBinding((LinearLayout) rootView, imageView2, textView2,
                    textView3, tryButton);
        }
        // The resource name is looked up only on failure, from the id of the first view that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
