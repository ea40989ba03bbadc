package com.norverio.air.api.response;

/**
 * Answer of a feedback.
 */
public class CommitSuggestionResponse {

    private int responeData;

    public int getResponeData() {
        return responeData;
    }
}
