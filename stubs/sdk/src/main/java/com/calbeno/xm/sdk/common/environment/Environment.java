// A stand-in for the survey SDK's Environment (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.environment;

/**
 * The SDK's server environment. The stand-in reaches no server: it is {@link EnvTypes#PROD} with no
 * endpoints, so every item reads as null (false for flags).
 */
public abstract class Environment {

    public enum EnvTypes {
        DEV, QA, STAGING, PROD, EU_DEV, EU_QA, EU_STAGING, EU_PROD
    }

    private static Environment current;

    public static synchronized Environment instance() {
        if (current == null) {
            current = new NoServerEnvironment(EnvTypes.PROD);
        }
        return current;
    }

    /** Selects the environment type; the stand-in still has no endpoints. */
    public static synchronized void setEnvironment(EnvTypes type) {
        current = new NoServerEnvironment(type);
    }

    public static String getAsString(AbstractBaseEnvironment.EnvItemTypes item) {
        Object value = instance().get(item);
        return value == null ? null : value.toString();
    }

    public static boolean getAsBoolean(AbstractBaseEnvironment.EnvItemTypes item) {
        Object value = instance().get(item);
        return value instanceof Boolean && (Boolean) value;
    }

    protected abstract Object get(AbstractBaseEnvironment.EnvItemTypes item);

    public abstract EnvTypes getEnvType();

    public abstract String getRegion();

    public abstract String getPrefix();

    private static final class NoServerEnvironment extends AbstractBaseEnvironment {
        private final EnvTypes type;

        NoServerEnvironment(EnvTypes type) {
            this.type = type;
        }

        @Override
        public EnvTypes getEnvType() {
            return type;
        }

        @Override
        public String getRegion() {
            return "US";
        }

        @Override
        public String getPrefix() {
            return "";
        }
    }
}
