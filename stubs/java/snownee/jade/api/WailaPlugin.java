// Stand-in for Jade 11's plugin annotation.
package snownee.jade.api;

public @interface WailaPlugin {}
