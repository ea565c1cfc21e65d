// Stand-in for curved bottom navigation's CbnMenuItem: an item's icon, animated icon and destination id.
package np.com.susanthapa.curved_bottom_navigation;

public class CbnMenuItem {
    private final int icon;
    private final int avdIcon;
    private final int destinationId;

    public CbnMenuItem(int icon, int avdIcon, int destinationId) {
        this.icon = icon;
        this.avdIcon = avdIcon;
        this.destinationId = destinationId;
    }
}
