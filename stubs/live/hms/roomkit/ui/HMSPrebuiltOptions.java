// Stand-in for the room kit's launch options: the user's name and id for the join.
package live.hms.roomkit.ui;

import java.util.Map;

public class HMSPrebuiltOptions {
    final String userName;
    final String userId;

    public HMSPrebuiltOptions(String userName, String userId, Map<String, String> endPoints, boolean debugInfo) {
        this.userName = userName;
        this.userId = userId;
    }
}
