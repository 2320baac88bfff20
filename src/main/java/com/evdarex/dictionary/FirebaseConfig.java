/*
 * An immutable holder of six Firebase strings, set once in the constructor and exposed only
 * through getters. The forEnvironment factory derives all six from an environment name and a
 * sender id. It is package-private, so only code in this package can build configs that way.
 */
package com.evdarex.dictionary;

/**
 * The Firebase project settings of one environment; FirebaseModuleKt.buildFirebaseOptions turns
 * them into the options of the app's named FirebaseApp.
 */
public class FirebaseConfig {
    /**
     * Each field is final and assigned only in the constructor, so a config never changes after it
     * is built.
     */
    private final String projectId;
    private final String applicationId;
    private final String apiKey;
    private final String databaseUrl;
    private final String storageBucketUrl;
    private final String gcmSenderId;

    public FirebaseConfig(String projectId, String applicationId, String apiKey, String databaseUrl,
                          String storageBucketUrl, String gcmSenderId) {
        this.projectId = projectId;
        this.applicationId = applicationId;
        this.apiKey = apiKey;
        this.databaseUrl = databaseUrl;
        this.storageBucketUrl = storageBucketUrl;
        this.gcmSenderId = gcmSenderId;
    }

    /** Placeholder settings for the environment {@code environment} (e.g. "prod", "qa"). */
    static FirebaseConfig forEnvironment(String environment, String senderId) {
        // For example, ("qa", "100000000002") gives the project id probuyplus-qa and the
        // application id 1:100000000002:android:0000000000000000. The database and storage names
        // are built from the same project id.
        String projectId = "probuyplus-" + environment;
        // The sender id is used twice, inside the application id and as gcmSenderId, so both
        // always agree.
        return new FirebaseConfig(
                projectId,
                "1:" + senderId + ":android:0000000000000000",
                "firebase-api-key-" + environment,
                "https://" + projectId + ".firebaseio.com",
                projectId + ".appspot.com",
                senderId);
    }

    public String getProjectId() {
        return projectId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getDatabaseUrl() {
        return databaseUrl;
    }

    public String getStorageBucketUrl() {
        return storageBucketUrl;
    }

    public String getGcmSenderId() {
        return gcmSenderId;
    }
}
