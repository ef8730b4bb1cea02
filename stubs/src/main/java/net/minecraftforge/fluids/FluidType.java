// Stand-in for Forge's FluidType and its Properties.
package net.minecraftforge.fluids;

/**
 * Only these two properties exist here, read as public fields, where Forge's type offers getters.
 */
public class FluidType {
    public final Properties properties;

    public FluidType(Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
        public int lightLevel;
        public int temperature = 300;

        public static Properties create() {
            return new Properties();
        }

        public Properties lightLevel(int lightLevel) {
            this.lightLevel = lightLevel;
            return this;
        }

        public Properties temperature(int temperature) {
            this.temperature = temperature;
            return this;
        }
    }
}
