/*
 * A transition made of child transitions that run either together or in sequence, per
 * playTogether. Interpolator, propagation, motion and callback settings on the group are pushed to
 * every current child, and so is duration when it is not negative. changeFlags records the
 * settings that were made, so addChild can replay them on later children. Capture, pause, resume,
 * cancel and clone are delegated child by child. runAnimators either starts every child or starts
 * only the first of a chain.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class TransitionGroup extends BaseTransition {
    public ArrayList children = new ArrayList();
    public boolean playTogether;
    /**
     * Set to the child count when runAnimators starts the children.
     */
    public int startedChildCount;
    public boolean isSetup;
    /**
     * Bit 1 marks interpolator, 2 propagation, 4 motion and 8 callback.
     */
    public int changeFlags;

    @Override
    public final void setDuration(long j) {
        this.duration = j;
        // A negative duration is stored on the group but not pushed to children. addChild skips it
        // too. For example, setDuration(-1) leaves the children as they were.
        if (j >= 0) {
            ArrayList arrayList = this.children;
            if (arrayList != null) {
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((BaseTransition) this.children.get(i)).setDuration(j);
                }
            }
        }
    }

    @Override
    public final void setCallback(TransitionCallback callback) {
        this.changeFlags |= 8;
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            ((BaseTransition) this.children.get(i)).setCallback(callback);
        }
    }

    @Override
    public final void setInterpolator(TimeInterpolator timeInterpolator) {
        this.changeFlags |= 1;
        ArrayList arrayList = this.children;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((BaseTransition) this.children.get(i)).setInterpolator(timeInterpolator);
            }
        }
        // Stored after the children are updated. addChild later replays this stored value.
        this.interpolator = timeInterpolator;
    }

    @Override
    public final void setMotion(MotionPath motionPath) {
        // The parent runs first, then the flag is recorded so that addChild replays this.motion on
        // later children.
        super.setMotion(motionPath);
        this.changeFlags |= 4;
        if (this.children != null) {
            for (int i = 0; i < this.children.size(); i++) {
                ((BaseTransition) this.children.get(i)).setMotion(motionPath);
            }
        }
    }

    @Override
    public final void setPropagation() {
        this.changeFlags |= 2;
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            ((BaseTransition) this.children.get(i)).setPropagation();
        }
    }

    @Override
    public final void setStartDelay(long j) {
        // Not pushed to children here. createAnimators adds the delay to the children when
        // animators are built.
        this.startDelay = j;
    }

    @Override
    public final String toIndentedString(String str) {
        String result = super.toIndentedString(str);
        for (int i = 0; i < this.children.size(); i++) {
            // Each child appears on its own line, indented two spaces more than the group, so
            // nested groups indent further.
            result = WorkUtils.builderWithString(result, "\n").append(((BaseTransition) this.children.get(i)).toIndentedString(str.concat("  "))).toString();
        }
        return result;
    }

    public final void addChild(BaseTransition child) {
        this.children.add(child);
        // Replays duration first, then every setting flagged so far, so a late child matches the
        // earlier ones.
        child.parent = this;
        long j = this.duration;
        if (j >= 0) {
            child.setDuration(j);
        }
        if ((this.changeFlags & 1) != 0) {
            child.setInterpolator(this.interpolator);
        }
        if ((this.changeFlags & 2) != 0) {
            child.setPropagation();
        }
        if ((this.changeFlags & 4) != 0) {
            child.setMotion(this.motion);
        }
        if ((this.changeFlags & 8) != 0) {
            child.setCallback(null);
        }
    }

    @Override
    public final void captureStartValues(CapturedValues values) {
        View view = values.view;
        // A child captures only when both the group and the child target the view. Each child that
        // captures is recorded in values.transitions.
        if (isTargeted(view)) {
            ArrayList list = this.children;
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object item = list.get(i);
                i++;
                BaseTransition child = (BaseTransition) item;
                if (child.isTargeted(view)) {
                    child.captureStartValues(values);
                    values.transitions.add(child);
                }
            }
        }
    }

    @Override
    public final void cancel() {
        super.cancel();
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            ((BaseTransition) this.children.get(i)).cancel();
        }
    }

    @Override
    public final void captureExtraValues(CapturedValues values) {
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            ((BaseTransition) this.children.get(i)).captureExtraValues(values);
        }
    }

    @Override
    public final void captureEndValues(CapturedValues values) {
        View view = values.view;
        if (isTargeted(view)) {
            ArrayList list = this.children;
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object item = list.get(i);
                i++;
                BaseTransition child = (BaseTransition) item;
                if (child.isTargeted(view)) {
                    child.captureEndValues(values);
                    values.transitions.add(child);
                }
            }
        }
    }

    @Override
    public final BaseTransition clone() {
        // The copy gets a fresh list, so copy and original never share children. Each cloned child
        // is re-parented to the copy.
        TransitionGroup copy = (TransitionGroup) super.clone();
        copy.children = new ArrayList();
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            BaseTransition clone = ((BaseTransition) this.children.get(i)).clone();
            copy.children.add(clone);
            clone.parent = copy;
        }
        return copy;
    }

    @Override
    public final void createAnimators(ViewGroup viewGroup, FragmentCBuilder startBuilder, FragmentCBuilder endBuilder, ArrayList arrayList, ArrayList arrayList2) {
        long j = this.startDelay;
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            BaseTransition child = (BaseTransition) this.children.get(i);
            // A group delay above 0 is added to each child when playing together, but only to the
            // first child in sequence. For example, with a delay of 100, a child delay of 50
            // becomes 150 and a delay of 0 becomes 100.
            if (j > 0 && (this.playTogether || i == 0)) {
                long j2 = child.startDelay;
                if (j2 > 0) {
                    child.setStartDelay(j2 + j);
                } else {
                    child.setStartDelay(j);
                }
            }
            child.createAnimators(viewGroup, startBuilder, endBuilder, arrayList, arrayList2);
        }
    }

    @Override
    public final void pause(FrameLayout frameLayout) {
        super.pause(frameLayout);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            ((BaseTransition) this.children.get(i)).pause(frameLayout);
        }
    }

    @Override
    public final void resume(View view) {
        super.resume(view);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            ((BaseTransition) this.children.get(i)).resume(view);
        }
    }

    @Override
    public final void runAnimators() {
        // An empty group still starts and ends at once, so its listeners see a full cycle.
        if (this.children.isEmpty()) {
            start();
            end();
            return;
        }
        // One listener holding a reference to the group is attached to every child.
        ViewTransitionListener listener = new ViewTransitionListener();
        listener.group = this;
        ArrayList list = this.children;
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object item = list.get(i);
            i++;
            ((BaseTransition) item).addListener(listener);
        }
        this.startedChildCount = this.children.size();
        if (!this.playTogether) {
            // Chain the children so each one starts after the previous one.
            for (int index = 1; index < this.children.size(); index++) {
                ((BaseTransition) this.children.get(index - 1)).addListener(new ViewTransitionListener(1, (BaseTransition) this.children.get(index)));
            }
            BaseTransition first = (BaseTransition) this.children.get(0);
            if (first != null) {
                first.runAnimators();
                return;
            }
            return;
        }
        // When playing together, every child is started at once, in list order.
        ArrayList list1 = this.children;
        int size1 = list1.size();
        int j = 0;
        while (j < size1) {
            Object item = list1.get(j);
            j++;
            ((BaseTransition) item).runAnimators();
        }
    }
}
