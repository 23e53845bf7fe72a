// Stand-in for the DrateDor payment SDK's channel row (channel.ChannelItem), which no registry serves: a channel's
// shown name and its type ("GooglePay", "LivPay", "PayerMax").
package channel;

public class ChannelItem {
    private final String name;
    private final String type;

    public ChannelItem(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
