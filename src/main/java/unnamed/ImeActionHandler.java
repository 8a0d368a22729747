/*
 * Handles an IME action code. Codes 7 and 3 run function a or b of keyboardActions with this
 * handler and return true. If that function is null, code 7 falls back to the focus requester.
 * Codes 6 and 5 call focusManager.f with 1 and 2. Codes 2 and 4 return false after checking
 * keyboardActions, codes 0 and 1 return false without it, and any other code calls j30.p and
 * returns false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ImeActionHandler implements qb2 {
    public rb2 keyboardActions;
    public bm1 focusManager;
    public final qr4 focusRequester;

    public ImeActionHandler(qr4 focusRequester) {
        this.focusRequester = focusRequester;
    }

    /**
     * keyboardActions and focusManager must be set before use. When one is unset, q62.U gets the
     * field name and the method ends by throwing null, which is a NullPointerException.
     */
    public final rb2 getKeyboardActions() {
        rb2 keyboardActions = this.keyboardActions;
        if (keyboardActions != null) {
            return keyboardActions;
        }
        q62.U("keyboardActions");
        throw null;
    }

    public final boolean onImeAction(int imeAction) {
        Function1 action;
        if (imeAction == 7) {
            action = getKeyboardActions().a;
        } else if (imeAction == 2) {
            // Only checks that the keyboard actions were set.
            getKeyboardActions();
            action = null;
        } else if (imeAction == 6) {
            getKeyboardActions();
            action = null;
        } else if (imeAction == 5) {
            getKeyboardActions();
            action = null;
        } else if (imeAction == 3) {
            action = getKeyboardActions().b;
        } else if (imeAction == 4) {
            getKeyboardActions();
            action = null;
        } else if (imeAction == 1 || imeAction == 0) {
            action = null;
        } else {
            j30.p("invalid ImeAction");
            return false;
        }
        if (action != null) {
            // A non-null function always wins over the focus handling below.
            action.invoke(this);
            return true;
        }
        if (imeAction == 6) {
            bm1 focusManager = this.focusManager;
            if (focusManager != null) {
                ((dm1) focusManager).f(1);
                return true;
            }
            q62.U("focusManager");
            throw null;
        }
        if (imeAction == 5) {
            bm1 focusManager = this.focusManager;
            if (focusManager != null) {
                ((dm1) focusManager).f(2);
                return true;
            }
            q62.U("focusManager");
            throw null;
        }
        if (imeAction != 7 || this.focusRequester == null) {
            return false;
        }
        ((ty0) this.focusRequester).a();
        return true;
    }
}
