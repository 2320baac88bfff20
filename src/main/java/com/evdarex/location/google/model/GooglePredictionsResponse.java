/*
 * Both getters pass the parsed fields through nullToEmpty helpers, so a reply lacking a status or
 * predictions is read as an empty value.
 */
package com.evdarex.location.google.model;

import com.melvinor.utils.CollectionsUtil;
import com.melvinor.utils.StringUtils;

import java.util.List;

/**
 * Json model for response of getPredictions api call.
 */
public class GooglePredictionsResponse {

    private String status;
    private List<GooglePrediction> predictions;

    public String getStatus(){
        return StringUtils.nullToEmpty(status);
    }

    public List<GooglePrediction> getPredictions() {
        return CollectionsUtil.nullToEmpty(predictions);
    }
}
