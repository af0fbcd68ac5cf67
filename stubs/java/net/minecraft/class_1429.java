// Stand-in for Minecraft 1.20.1's Animal: love, breeding, and the saved Age and InLove.
package net.minecraft;

public abstract class class_1429 extends class_1296 {
    private int inLove;

    protected class_1429(class_1299<?> type, class_1937 level) { super(type, level); }

    public boolean method_6479() { return inLove > 0; }
    public void setInLove(class_1657 player) { inLove = 600; }

    @Override
    public void aiStep() {
        super.aiStep();
        if (method_5618() != 0) inLove = 0;
        if (inLove > 0) inLove--;
    }

    /** The breed goal, plain: the first of two of one type in love within 8 blocks breeds with the other. */
    @Override
    protected void customServerAiStep() {
        // Breeds on the first tick both are in love, where the game's breed goal waits 60 ticks.
        if (!method_6479() || !(method_37908() instanceof class_3218 level)) return;
        level.method_8390(class_1429.class, method_5829().method_1014(8.0),
                other -> other != this && other.method_5864() == method_5864() && other.method_6479())
            .stream().findFirst().ifPresent(partner -> spawnChildFromBreeding(level, partner));
    }

    public void spawnChildFromBreeding(class_3218 level, class_1429 partner) {
        class_1296 baby = method_5613(level, partner);
        if (baby == null) return;
        baby.method_7217(true);
        baby.method_5808(method_23317(), method_23318(), method_23321(), 0.0F, 0.0F);
        setAge(6000);
        partner.setAge(6000);
        inLove = 0;
        partner.inLove = 0;
        // Drops no experience orbs, unlike the game.
        level.method_8649(baby);
    }

    public void readAdditionalSaveData(class_2487 tag) {
        setAge(tag.method_10550("Age"));
        inLove = tag.method_10550("InLove");
    }

    public void addAdditionalSaveData(class_2487 tag) {
        tag.method_10569("Age", method_5618());
        tag.method_10569("InLove", inLove);
    }
}
