// Stand-in for the Bukkit API, written for this project: not the real Bukkit.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** What a plugin.yml says: the version, the main class and each command with its aliases. */
public class PluginDescriptionFile
{
	private final String version;
	private final String main;
	private final Map<String, List<String>> commands = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public PluginDescriptionFile(InputStream pluginYml)
	{
		Map<String, Object> yml = new Yaml().load(pluginYml);
		version = String.valueOf(yml.get("version"));
		main = (String) yml.get("main");
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) yml.getOrDefault("commands", Map.of());
		declared.forEach((name, settings) -> {
			Object aliases = settings == null ? null : settings.get("aliases");
			commands.put(name, aliases instanceof List ? (List<String>) aliases
					: aliases == null ? List.of() : List.of(aliases.toString()));
		});
	}

	public String getVersion()
	{
		return version;
	}

	public String getMain()
	{
		return main;
	}

	public Map<String, List<String>> getCommands()
	{
		return commands;
	}
}
