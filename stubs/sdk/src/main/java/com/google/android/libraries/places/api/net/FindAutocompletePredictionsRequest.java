// A small working replacement of the Places SDK's FindAutocompletePredictionsRequest for this build (the SDK served can't run here).
package com.google.android.libraries.places.api.net;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What to predict places for: the typed query, limited to place types and to countries (ISO codes). */
public final class FindAutocompletePredictionsRequest {

    private final String query;
    private final List<String> typesFilter;
    private final List<String> countries;

    private FindAutocompletePredictionsRequest(Builder builder) {
        query = builder.query;
        typesFilter = builder.typesFilter;
        countries = builder.countries;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() {
        return query;
    }

    public List<String> getTypesFilter() {
        return typesFilter;
    }

    public List<String> getCountries() {
        return countries;
    }

    public static final class Builder {
        private String query;
        private List<String> typesFilter = Collections.emptyList();
        private List<String> countries = Collections.emptyList();

        private Builder() {
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setTypesFilter(List<String> typesFilter) {
            this.typesFilter = new ArrayList<>(typesFilter);
            return this;
        }

        public Builder setCountries(List<String> countries) {
            this.countries = new ArrayList<>(countries);
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
