// Stand-in for Forge 1.12.2: a java.util.Properties file, "<category>.<key>=<value>".
package net.minecraftforge.common.config;

import java.io.*;
import java.util.*;

public class Configuration {
	private final File file;
	private final Properties values = new Properties();

	public Configuration(File file) { this.file = file; }
	public void load() {
		if (file.exists()) try (Reader r = new FileReader(file)) { values.load(r); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public Property get(String category, String key, String[] defaults, String comment) { return new Property(value(category + "." + key, String.join(",", defaults))); }
	/**
	 * The comment is ignored here; Forge writes it into the saved file.
	 */
	public boolean getBoolean(String name, String category, boolean def, String comment) { return Boolean.parseBoolean(value(category + "." + name, "" + def)); }
	private String value(String key, String def) { return (String) values.computeIfAbsent(key, k -> def); }
	public void save() {
		try (Writer w = new FileWriter(file)) { values.store(w, null); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
