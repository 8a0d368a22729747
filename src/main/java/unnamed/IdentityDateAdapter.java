/*
 * DateTypeBase subclass for the given date class whose transformDate returns its argument
 * unchanged.
 */
package unnamed;

import java.util.Date;

public final class IdentityDateAdapter extends DateTypeBase {
    @Override
    public Date transformDate(Date date) {
        return date;
    }

    public IdentityDateAdapter(Class dateClass) {
        super(dateClass);
    }
}
