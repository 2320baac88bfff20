// A stand-in for the survey SDK's RulesEngineConfiguration (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.rulesEngine.configuration;

import com.calbeno.xm.sdk.common.configuration.Configuration;
import com.calbeno.xm.sdk.common.rulesEngine.model.story.StoryModel;

import java.util.ArrayList;
import java.util.List;

/** The rules engine part of the configuration: its stories and whether it runs. */
public class RulesEngineConfiguration {

    private List<StoryModel> stories = new ArrayList<>();
    private boolean enabled;

    /** True when the configuration carries an enabled rules engine. */
    public static boolean isEnabledForApp(Configuration configuration) {
        RulesEngineConfiguration rules = configuration == null ? null : configuration.getReConfiguration();
        return rules != null && rules.enabled;
    }

    public List<StoryModel> getStories() {
        return stories;
    }

    public void setStories(List<StoryModel> stories) {
        this.stories = stories;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
