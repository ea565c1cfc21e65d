// Stand-in for StickyHeaders' StickyHeaderHandler: hands the adapter's items to the layout manager.
package com.brandongogetap.stickyheaders.exposed;

import java.util.List;

public interface StickyHeaderHandler {
    List<?> getAdapterData();
}
