package com.pelmebex.android.common.model.image;

import com.pelmebex.android.common.model.Dialect;

/**
 * A dialect's header picture, kept where Dialect.getHeaderImagePath finds it.
 */
public class MangoHeader extends MangoImage {

    @Override
    protected String prefix() {
        // Keeps a header apart from an icon of the same name in the files directory.
        return Dialect.PREFIX_HEADER;
    }
}
