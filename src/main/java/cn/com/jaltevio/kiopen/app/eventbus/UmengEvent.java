package cn.com.jaltevio.kiopen.app.eventbus;

/**
 * A push message asking to join a house: title is the question shown, ticker the mobile number of
 * the one who asks, houseId the house.
 */
public class UmengEvent {
    private String title;
    private String ticker;
    private String houseId;

    public UmengEvent(String title, String ticker, String houseId) {
        this.title = title;
        this.ticker = ticker;
        this.houseId = houseId;
    }

    public String getTitle() {
        return title;
    }

    public String getTicker() {
        return ticker;
    }

    public String getHouseId() {
        return houseId;
    }
}
