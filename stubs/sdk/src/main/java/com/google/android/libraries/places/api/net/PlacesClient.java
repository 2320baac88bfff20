// A small working replacement of the Places SDK's PlacesClient for this build: the SDK served (6.1.0) needs a JDK 21 class that the host lacks, and its servers can't be had here.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Places' client over the maps web services at the app's backend URL setting (the local backend):
 * predictions from {@code maps/api/place/autocomplete/json}, places from {@code maps/api/place/details/json},
 * both with the API key. Each call answers a Task that completes when the server has answered; a status
 * other than OK (ZERO_RESULTS for predictions: none) fails it with an ApiException, as does a server
 * that can't be reached.
 */
public final class PlacesClient {

    private static final OkHttpClient HTTP = new OkHttpClient();

    private final String apiKey;

    public PlacesClient(String apiKey) {
        this.apiKey = apiKey;
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        HttpUrl.Builder url = url("maps/api/place/autocomplete/json").addQueryParameter("input", request.getQuery());
        if (!request.getTypesFilter().isEmpty()) {
            url.addQueryParameter("types", String.join("|", request.getTypesFilter()));
        }
        if (!request.getCountries().isEmpty()) {
            List<String> components = new ArrayList<>();
            for (String country : request.getCountries()) {
                components.add("country:" + country.toLowerCase(Locale.ROOT));
            }
            url.addQueryParameter("components", String.join("|", components));
        }
        return ask(url, answer -> {
            List<AutocompletePrediction> predictions = new ArrayList<>();
            JSONArray found = answer.optJSONArray("predictions");
            for (int i = 0; found != null && i < found.length(); i++) {
                JSONObject prediction = found.getJSONObject(i);
                predictions.add(new AutocompletePrediction(prediction.getString("place_id"), prediction.getString("description")));
            }
            return new FindAutocompletePredictionsResponse(predictions);
        }, "ZERO_RESULTS");
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        List<Place.Field> fields = request.getPlaceFields();
        List<String> names = new ArrayList<>();
        for (Place.Field field : fields) {
            names.add(field.serverName());
        }
        HttpUrl.Builder url = url("maps/api/place/details/json")
                .addQueryParameter("place_id", request.getPlaceId())
                .addQueryParameter("fields", String.join(",", names));
        return ask(url, answer -> {
            JSONObject result = answer.getJSONObject("result");
            String name = fields.contains(Place.Field.DISPLAY_NAME) ? result.optString("name", null) : null;
            AddressComponents components = null;
            if (fields.contains(Place.Field.ADDRESS_COMPONENTS) && result.has("address_components")) {
                List<AddressComponent> list = new ArrayList<>();
                JSONArray parts = result.getJSONArray("address_components");
                for (int i = 0; i < parts.length(); i++) {
                    JSONObject part = parts.getJSONObject(i);
                    List<String> types = new ArrayList<>();
                    JSONArray typeNames = part.getJSONArray("types");
                    for (int t = 0; t < typeNames.length(); t++) {
                        types.add(typeNames.getString(t));
                    }
                    list.add(new AddressComponent(part.getString("short_name"), types));
                }
                components = new AddressComponents(list);
            }
            LatLng location = null;
            JSONObject geometry = result.optJSONObject("geometry");
            if (fields.contains(Place.Field.LOCATION) && geometry != null && geometry.has("location")) {
                JSONObject point = geometry.getJSONObject("location");
                location = new LatLng(point.getDouble("lat"), point.getDouble("lng"));
            }
            return new FetchPlaceResponse(new Place(name, components, location));
        }, null);
    }

    /** The service's address under the app's backend URL setting, with the key. */
    private HttpUrl.Builder url(String path) {
        return HttpUrl.get(backendUrl()).newBuilder().addPathSegments(path).addQueryParameter("key", apiKey);
    }

    /**
     * The app's backend base URL setting, read as its services read it: this module is built before the app, so
     * com.evdarex.dictionary.BackendUrl is called by name.
     */
    private static String backendUrl() {
        try {
            return (String) Class.forName("com.evdarex.dictionary.BackendUrl").getMethod("get").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The app's backend URL setting (com.evdarex.dictionary.BackendUrl) is not there", e);
        }
    }

    private interface Reader<T> {
        T read(JSONObject answer) throws JSONException;
    }

    /** GETs {@code url} and completes the task with what {@code reader} makes of an OK answer (or of one with the status {@code alsoFine}). */
    private static <T> Task<T> ask(HttpUrl.Builder url, Reader<T> reader, String alsoFine) {
        TaskCompletionSource<T> result = new TaskCompletionSource<>();
        HTTP.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                result.setException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, e.toString())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response answered = response) {
                    JSONObject answer = new JSONObject(answered.body().string());
                    String status = answer.optString("status");
                    if ("OK".equals(status) || status.equals(alsoFine)) {
                        result.setResult(reader.read(answer));
                    } else {
                        result.setException(new ApiException(new Status(CommonStatusCodes.ERROR,
                                status + " " + answer.optString("error_message"))));
                    }
                } catch (IOException | JSONException | RuntimeException e) {
                    result.setException(new ApiException(new Status(CommonStatusCodes.ERROR, e.toString())));
                }
            }
        });
        return result.getTask();
    }
}
