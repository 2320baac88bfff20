/*
 * Color search request whose term list is created on the first addSearchTerm call and stays null
 * until a term is added.
 */
package com.evdarex.product.model;

import java.util.ArrayList;
import java.util.List;

public class ColorSearchRequestDTO {
    private List<String> searchTerms;

    public void addSearchTerm(String searchTerm) {
        if (searchTerms == null) {
            searchTerms = new ArrayList<>();
        }
        searchTerms.add(searchTerm);
    }
}
