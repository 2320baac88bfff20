/*
 * Reads a story object key by key into a StoryModel and hands each element of "steps" to
 * BaseStepAdapter, skipping unknown keys. A null step is left out of the list but marks the story
 * as having dropped steps. read returns null when the story fails its own required-value or
 * show-invite checks or has lost any step, and write emits nothing.
 */
package com.calbeno.xm.sdk.common.rulesEngine.adapter;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.ErrorEvent;
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.BaseStep;
import com.calbeno.xm.sdk.common.rulesEngine.model.story.StoryModel;

import java.io.IOException;
import java.util.ArrayList;

public class StoryModelAdapter extends TypeAdapter<StoryModel> {

    /**
     * Set when any step element parses to null; it is never cleared, so it carries over to later
     * read calls on the same adapter instance.
     */
    boolean hasDroppedSteps = false;

    private boolean isInvalidStory(StoryModel story) {
        return (story == null || story.requiredValuesMissing() || story.containsInvalidShowInviteSteps() || hasDroppedSteps);
    }

    @Override
    public StoryModel read(JsonReader in) throws IOException {
        StoryModel story = new StoryModel();
        try {
            in.beginObject();
            while (in.hasNext()) {
                switch (in.nextName()) {
                    case "name":
                        story.setName(in.nextString());
                        break;
                    case "enabled":
                        story.setEnabled(in.nextBoolean());
                        break;
                    case "repeatAfter":
                        story.setRepeatAfter(RepeatAfterParser.parse(in.nextString()));
                        break;
                    case "steps":
                        in.beginArray();
                        ArrayList<BaseStep> steps = new ArrayList<BaseStep>();
                        while (in.hasNext()) {
                            // Each element gets a new Gson with BaseStepAdapter registered,
                            // reading straight from the shared reader so the array cursor moves
                            // forward one step at a time.
                            BaseStep step = new GsonBuilder().registerTypeAdapter(BaseStep.class, new BaseStepAdapter()).create().fromJson(in, BaseStep.class);
                            if (step != null) {
                                steps.add(step);
                            } else {
                                hasDroppedSteps = true;
                            }
                        }
                        story.setSteps(steps);
                        in.endArray();
                        break;
                    default:
                        // Skipping the value of an unrecognized key leaves the reader at the next
                        // name.
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
        } catch (Exception e) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Error occurred while parsing Rules Engine configuration: " + e.getLocalizedMessage(), e);
            EventLogger.logEvent(new ErrorEvent(e, true));
            // On error the reader is closed, and the partly filled story still goes through the
            // validity check below.
            in.close();
        }

        // For example, a steps array of three entries where one lacks "stepName" keeps two steps
        // but sets hasDroppedSteps, so the whole story becomes null.
        return isInvalidStory(story) ? null : story;
    }

    @Override
    public void write(JsonWriter out, StoryModel value) throws IOException {

    }
}
