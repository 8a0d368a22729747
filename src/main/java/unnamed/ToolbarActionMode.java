/*
 * Action mode shown in an ActionBarContextView. The title, subtitle, custom view and
 * title-optional setting are written straight to the context view, menu clicks and invalidation go
 * to callback, and finishing runs the callback's onFinish at most once. context, contextView,
 * callback and menu are public fields that must be set before these methods run.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends e5 implements MenuCallback {

    public Context context;
    public ActionBarContextView contextView;
    public CrashStore callback;

    public WeakReference customViewRef;
    public boolean finished;

    public MenuModel menu;

    @Override
    public final boolean onActionItemClicked(MenuModel menu, MenuItem item) {
        CrashStore status = this.callback;
        // callback.owner must be a FragmentCBuilder, or the cast throws.
        return ((FragmentCBuilder) status.owner)
                .onItemClicked(this, item);
    }

    @Override
    public void b() {
        if (this.finished) {
            return;
        }

        // Set before onFinish, so any second call, including one made from inside onFinish,
        // returns early.
        this.finished = true;
        this.callback.onFinish(this);
    }

    @Override
    public void p(boolean optional) {
        this.b = optional;
        this.contextView.setTitleOptional(optional);
    }

    @Override
    public View c() {
        WeakReference customViewLocal = this.customViewRef;

        // The view is held weakly, so this returns null when none was set or after it has been
        // collected.
        if (customViewLocal != null) {
            return (View) customViewLocal.get();
        } else {
            return null;
        }
    }

    @Override
    public MenuModel d() {
        return this.menu;
    }

    @Override
    public ContextMenuInflater e() {
        ActionBarContextView contextView = this.contextView;
        Context context = contextView.getContext();

        return new ContextMenuInflater(context);
    }


    @Override
    public void onMenuChanged(MenuModel menu) {
        // Invalidates first, then shows the overflow menu if the context view's
        // OverflowMenuPresenter is present.
        this.i();
        ActionBarContextView actionBarContextView = this.contextView;
        OverflowMenuPresenter overflow = actionBarContextView.d;

        if (overflow != null) {
            overflow.showOverflowMenu();
        }
    }

    @Override
    public CharSequence g() {
        return this.contextView.getSubtitle();
    }

    @Override
    public CharSequence h() {
        return this.contextView.getTitle();
    }

    @Override
    public void i() {
        this.callback.onInvalidate(this, menu);
    }

    @Override
    public boolean j() {
        return this.contextView.D;
    }

    @Override
    public void k(View view) {
        this.contextView.setCustomView(view);
        // A null view clears the reference rather than wrapping null.
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public void l(int resId) {
        // Resolves the string through context, which must be set; the title setter below follows
        // the same route.
        String resString = this.context.getString(resId);
        this.m(resString);
    }

    @Override
    public void m(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public void n(int resId) {
        String resString = this.context.getString(resId);
        this.o(resString);
    }

    @Override
    public void o(CharSequence title) {
        this.contextView.setTitle(title);
    }


}
