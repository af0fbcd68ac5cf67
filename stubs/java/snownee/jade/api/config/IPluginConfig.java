// Stand-in for Jade 11's plugin settings; none are read here.
package snownee.jade.api.config;

public interface IPluginConfig {}
