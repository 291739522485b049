/*
 * Routes modify through dispatch with a fixed id. The action is cancelled when the id modulo a
 * seed-derived value from SecureRandomSource is 4613; otherwise nothing happens and null is
 * returned.
 */
package app.ui;

import com.dynatrace.android.agent.ModifiableUserAction;
import com.dynatrace.android.agent.UserActionModifier;

public final class EmptyUserActionModifier implements UserActionModifier {
    @Override
    public final void modify(ModifiableUserAction action) {
        this.dispatch(660471, action);
    }

    public Object dispatch(int id, Object... args) {
        return this.handleModify(id, args);
    }


    private Object handleModify(int id, Object... args) {
        switch (id %(0xda69ca01 ^ SecureRandomSource.getSeedInt())){
            case 4613:{
                ModifiableUserAction action = (ModifiableUserAction) args[0];
                action.cancel();
                return null;
            }
            default: return null;
        }
    }

}
