// Stand-in for the TopOn/AnyThink ads SDK (com.anythink), not served by the registry: show options.
package com.anythink.core.api;

public class ATShowConfig {
    private final String scenarioId;

    private ATShowConfig(String scenarioId) {
        this.scenarioId = scenarioId;
    }

    public String getScenarioId() { return scenarioId; }

    public static class Builder {
        private String scenarioId;

        public Builder scenarioId(String scenarioId) { this.scenarioId = scenarioId; return this; }
        public ATShowConfig build() { return new ATShowConfig(scenarioId); }
    }
}
