/*
 * Stand-in for Google Analytics' hit builders, which no registry here serves. Each builder puts the
 * values it is given under plain keys and builds the hit as a map.
 */
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class HitBuilders {

    protected static class HitBuilder<T extends HitBuilder<T>> {
        private final Map<String, String> fields = new LinkedHashMap<>();

        HitBuilder(String type) {
            fields.put("type", type);
        }

        /**
         * This method is package-private in this stub, unlike the library's HitBuilder.set, which
         * is public and lets app code set any field.
         */
        @SuppressWarnings("unchecked")
        T set(String key, String value) {
            fields.put(key, value);
            return (T) this;
        }

        public T setCategory(String category) {
            return set("category", category);
        }

        public T setLabel(String label) {
            return set("label", label);
        }

        public Map<String, String> build() {
            return new LinkedHashMap<>(fields);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            super("screenview");
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            super("event");
        }

        public EventBuilder setAction(String action) {
            return set("action", action);
        }
    }

    public static class TimingBuilder extends HitBuilder<TimingBuilder> {
        public TimingBuilder() {
            super("timing");
        }

        public TimingBuilder setVariable(String variable) {
            return set("variable", variable);
        }

        public TimingBuilder setValue(long value) {
            return set("value", String.valueOf(value));
        }
    }
}
