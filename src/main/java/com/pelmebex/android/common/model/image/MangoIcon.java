package com.pelmebex.android.common.model.image;

import com.pelmebex.android.common.model.Dialect;

/**
 * A course or dialect icon, kept where Dialect.getIconImagePathForIconName finds it.
 */
public class MangoIcon extends MangoImage {

    @Override
    protected String prefix() {
        // Library.getIconImage reads with this same prefix, so the two must match.
        return Dialect.PREFIX_ICON;
    }
}
