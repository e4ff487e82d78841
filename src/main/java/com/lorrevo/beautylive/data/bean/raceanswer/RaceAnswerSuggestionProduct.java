package com.lorrevo.beautylive.data.bean.raceanswer;

/**
 * A product picked for an answer. A default-constructed one (id 0, no image) is the "add" slot.
 */
public class RaceAnswerSuggestionProduct {

    private long id;
    private String imageUrl;
    private double price;

    public RaceAnswerSuggestionProduct() {
    }

    public RaceAnswerSuggestionProduct(long id, String imageUrl, double price) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.price = price;
    }

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getPrice() {
        return price;
    }
}
