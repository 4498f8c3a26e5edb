/*
 * Holds a weather report: sunrise and sunset, temperature, humidity, location, the weather text
 * and its code, air quality and aqi. All are read-only strings.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class Weather implements Serializable {
    private String sunRise;
    private String sunSet;
    /**
     * temperature, humidity and aqi are strings, so any arithmetic needs parsing, and the caller
     * must handle null and non-numeric text.
     */
    private String temperature;
    private String humidity;
    private String geographicalPosition;
    private String weather;
    private String quality;
    private String weatherCode;
    private String aqi;

    public String getSunRise() {
        return sunRise;
    }

    public String getSunSet() {
        return sunSet;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getGeographicalPosition() {
        return geographicalPosition;
    }

    public String getWeather() {
        return weather;
    }

    public String getQuality() {
        return quality;
    }

    public String getWeatherCode() {
        return weatherCode;
    }

    public String getAqi() {
        return aqi;
    }
}
