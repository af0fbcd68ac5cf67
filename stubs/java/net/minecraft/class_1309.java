// Stand-in for Minecraft 1.20.1's LivingEntity: health, hurt, and death that drops its loot table.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    protected int field_6238;
    private float health;

    protected class_1309(class_1299<?> type, class_1937 level) {
        super(type, level);
        health = method_6063();
    }

    @Override
    public void tick() {
        super.tick();
        aiStep();
    }

    public void aiStep() {
        if (field_6238 > 0) field_6238--;
        if (!method_37908().method_8608()) customServerAiStep();
    }

    protected void customServerAiStep() {}
    protected class_2960 method_5989() { return method_5864().getDefaultLootTable(); }
    public float method_6063() { return method_5864().maxHealth(); }
    public float getHealth() { return health; }
    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }
    public class_5819 method_6051() { return method_37908().field_9229; }
    public boolean method_6109() { return false; }
    @Override public boolean method_5805() { return super.method_5805() && health > 0; }

    /**
     * No invulnerability time: every hit in a tick applies in full, unlike the game's
     * LivingEntity.
     */
    public boolean hurt(class_1282 source, float amount) {
        if (!method_5805()) return false;
        if (source.method_5529() instanceof class_1657) field_6238 = 100;
        method_6033(health - amount);
        if (health <= 0) die(source);
        return true;
    }

    public void die(class_1282 source) {
        if (method_37908() instanceof class_3218 level) {
            class_8567 params = new class_8567.class_8568(level).method_51875(class_173.field_1173);
            level.method_8503().method_3857().getLootTable(method_5989()).method_51878(params).forEach(this::method_5775);
        }
        // Removed at once, with none of the game's death animation ticks.
        method_31472();
    }
}
