// Stand-in for Jade 11's tooltip: the lines shown for what the player looks at.
package snownee.jade.api;

import net.minecraft.class_2561;

public interface ITooltip {
    void add(class_2561 component);
}
