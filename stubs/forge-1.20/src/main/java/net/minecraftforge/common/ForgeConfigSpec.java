// Stand-in for Forge (see README).
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.*;
import java.util.*;
import java.util.function.*;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private CommentedConfig config;

	private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

	public boolean isLoaded() { return config != null; }
	public boolean isCorrecting() { return false; }

	/**
	 * Unlike Forge, keys that the spec does not define are left in place here, not removed.
	 */
	public void setConfig(CommentedConfig config) { // missing or invalid values get their defaults and comments, and the file is saved
		this.config = config;
		boolean corrected = false;
		for (ConfigValue<?> v : values) {
			if (!v.validator.test(config.get(v.path))) {
				config.set(v.path, v.defaultValue);
				config.setComment(v.path, v.comment);
				corrected = true;
			}
		}
		if (corrected && config instanceof FileConfig file) file.save();
	}

	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		public Builder comment(String comment) { this.comment = comment; return this; }

		public BooleanValue define(String path, boolean defaultValue) { return add(new BooleanValue(path, comment, defaultValue)); }

		public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
			return add(new ConfigValue<List<? extends T>>(path, comment, defaultValue, v -> v instanceof List<?> l && l.stream().allMatch(elementValidator)));
		}

		private <V extends ConfigValue<?>> V add(V value) { values.add(value); comment = null; return value; }

		public ForgeConfigSpec build() {
			ForgeConfigSpec spec = new ForgeConfigSpec(values);
			values.forEach(v -> v.spec = spec);
			return spec;
		}
	}

	public static class ConfigValue<T> {
		private final String path, comment;
		private final T defaultValue;
		private final Predicate<Object> validator;
		private ForgeConfigSpec spec;

		ConfigValue(String path, String comment, T defaultValue, Predicate<Object> validator) { this.path = path; this.comment = comment; this.defaultValue = defaultValue; this.validator = validator; }

		/**
		 * Before a config is loaded, this fails with a NullPointerException, whereas Forge throws
		 * an IllegalStateException.
		 */
		public T get() { return spec.config.get(path); }
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(String path, String comment, boolean defaultValue) { super(path, comment, defaultValue, v -> v instanceof Boolean); }
	}
}
