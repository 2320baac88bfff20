package com.calbeno.xm.sdk.common.rulesEngine.adapter;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.ErrorEvent;
import com.calbeno.xm.sdk.common.rulesEngine.configuration.RulesEngineConfiguration;
import com.calbeno.xm.sdk.common.rulesEngine.model.story.StoryModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public class RulesEngineConfigurationAdapter extends TypeAdapter<RulesEngineConfiguration> {

    /**
     * Returns false and logs a warning when a kept story already has this name, so the first story
     * with a name wins. Names are compared with equals, so case matters.
     */
    private boolean isStoryNameUnique(ArrayList<StoryModel> stories, String storyName) {
        for (StoryModel currentStory : stories) {
            if (storyName.equals(currentStory.getName())) {
                Logging.alwaysLog(
                        Logging.LogLevel.WARN,
                        LogTags.SDK_LIB,
                        String.format(Locale.CANADA, "Will ignore a story with name: [%s]. Reason: Configuration already contains a story with name: [%s]. Resolution: Update configuration so story names are unique.", storyName, storyName)
                );

                return false;
            }
        }
        return true;
    }

    @Override
    public RulesEngineConfiguration read(JsonReader in) throws IOException {
        // On any parse error the partly filled configuration is still returned, after logging,
        // reporting an ErrorEvent and closing the reader.
        RulesEngineConfiguration configuration = new RulesEngineConfiguration();
        try {
            in.beginObject();
            while (in.hasNext()) {
                switch (in.nextName()) {
                    case "enabled":
                        configuration.setEnabled(in.nextBoolean());
                        break;
                    case "stories":
                        in.beginArray();
                        ArrayList<StoryModel> stories = new ArrayList<StoryModel>();
                        while (in.hasNext()) {
                            // A new StoryModelAdapter is used for every story. Its dropped-step
                            // flag is never reset, so reusing one adapter would let one story's
                            // dropped steps reject the stories after it. A null result means the
                            // story was invalid and is skipped.
                            StoryModel story = new GsonBuilder().registerTypeAdapter(StoryModel.class, new StoryModelAdapter()).create().fromJson(in, StoryModel.class);
                            if (story != null && isStoryNameUnique(stories, story.getName())) {
                                stories.add(story);
                            }
                        }
                        // If the "stories" key is absent, setStories is never called.
                        configuration.setStories(stories);
                        in.endArray();
                        break;
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
        } catch (Exception e) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Error occurred while parsing Rules Engine configuration: " + e.getLocalizedMessage(), e);
            EventLogger.logEvent(new ErrorEvent(e, true));
            in.close();
        }
        return configuration;
    }

    @Override
    public void write(JsonWriter out, RulesEngineConfiguration value) throws IOException {

    }
}
