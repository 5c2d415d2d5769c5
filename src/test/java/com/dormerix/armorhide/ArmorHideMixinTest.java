/*
 * Drives the woven game classes to check how armor pieces are drawn and when a hit reveals them.
 * Before all tests, the three entities join the client's world and the entrypoints run once.
 * Before each test, the default config is saved, reloaded and taken as the shared config, and the
 * client ticks until no reveal is left, so settings and reveal time don't carry over between
 * tests. draw() renders one piece and returns what the renderer submitted, and hit() feeds a
 * damage packet through the network handler.
 */
package com.dormerix.armorhide;

import static net.minecraft.class_1304.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dormerix.armorhide.config.ArmorHideConfig;

import java.io.IOException;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 7 and 8, through the game's classes as the loader wove them. */
class ArmorHideMixinTest {
    /**
     * What an untouched draw submits: the cutout armor layer and the stack's own colour, as built
     * in draw().
     */
    private static final String UNCHANGED = "[drawn on armor cutout, colour FF336699]";
    private static final class_746 SELF = new class_746();
    private static final class_1657 OTHER = new class_1657();
    private static final class_1309 ZOMBIE = new class_1309();
    private static final class_310 CLIENT = new class_310(SELF, new class_638());
    private static ArmorHideConfig config;

    @BeforeAll
    static void start() throws IOException {
        CLIENT.field_1687.add(SELF);
        CLIENT.field_1687.add(OTHER);
        CLIENT.field_1687.add(ZOMBIE);
        // Runs the client entrypoints with no settings file, so they write the defaults.
        ArmorHideClientTest.start(null);
    }

    @BeforeEach
    void defaults() {
        // Saving a fresh ArmorHideConfig and then loading it makes get() return defaults again,
        // undoing whatever earlier tests set on the shared object.
        new ArmorHideConfig().save();
        ArmorHideConfig.load();
        config = ArmorHideConfig.get();
        // Clears a reveal left by an earlier test's hit; the loop ends only if ticks bring the
        // count down to 0.
        while (ArmorHideRuntime.getRevealTicks() > 0) {
            CLIENT.tick();
        }
    }

    private static String draw(class_1657 player, class_1304 slot) {
        // A null slot gives a stack with no equippable component.
        return new class_10197().draw(player, new class_1799(slot == null ? null : new class_10192(slot), 0xFF336699)).toString();
    }

    private static void hit(class_1309 entity, int cause, int direct) {
        // The packet takes the victim's id, then the cause entity id, then the direct entity id.
        new class_634().method_49034(new class_8143(entity.method_5628(), cause, direct));
    }

    @Test
    void hiddenPiecesFollowTheTransparency() {
        // Alpha 0 submits nothing; at alpha 0.5 the piece moves to the translucent layer and its
        // colour's top byte becomes 0x80, which is 128, about half of 255.
        assertEquals("[]", draw(SELF, field_6169));
        assertEquals(0.0F, ArmorHideRuntime.getDecision(SELF, field_6169).alpha());
        config.transparency = 0.5F;
        assertEquals("[drawn on armor translucent, colour 80336699]", draw(OTHER, field_6174));
        assertEquals(0.5F, ArmorHideRuntime.getDecision(OTHER, field_6174).alpha());
    }

    @Test
    void everythingElseDrawsAsTheGameWould() {
        // Cases outside hiding: a stack with no slot, a slot whose hide flag is off, another
        // player with hideOthers off (getDecision then gives null), and the mod turned off.
        assertEquals(UNCHANGED, draw(SELF, null));
        config.hideLeggings = false;
        assertEquals(UNCHANGED, draw(SELF, field_6172));
        config.hideOthers = false;
        assertEquals(UNCHANGED, draw(OTHER, field_6166));
        assertNull(ArmorHideRuntime.getDecision(OTHER, field_6166));
        config.enabled = false;
        assertEquals(UNCHANGED, draw(SELF, field_6166));
    }

    @Test
    void aHitByAnotherPlayerShowsTheArmorForRevealTicks() {
        config.revealTicks = 3;
        // Only the direct entity is a player here, and that is enough to reveal; after two of the
        // three ticks the piece still draws, and the third tick ends the reveal.
        hit(SELF, -1, OTHER.method_5628());
        CLIENT.tick();
        CLIENT.tick();
        assertEquals(UNCHANGED, draw(SELF, field_6174));
        CLIENT.tick();
        assertEquals("[]", draw(SELF, field_6174));

        // A later, shorter reveal must not cut a running one: the count stays at the 10 the first
        // hit set.
        config.revealTicks = 10;
        hit(SELF, OTHER.method_5628(), -1);
        config.revealTicks = 3;
        hit(SELF, OTHER.method_5628(), -1);
        assertEquals(10, ArmorHideRuntime.getRevealTicks());
    }

    @Test
    void otherHitsRevealNothing() {
        // A hit by the player itself, one with an unknown cause id and the zombie as direct
        // entity, one on the zombie, and one with revealOnPlayerHit off must all leave the count
        // at 0.
        hit(SELF, SELF.method_5628(), SELF.method_5628());
        hit(SELF, 9999, ZOMBIE.method_5628());
        hit(ZOMBIE, OTHER.method_5628(), OTHER.method_5628());
        config.revealOnPlayerHit = false;
        hit(SELF, OTHER.method_5628(), OTHER.method_5628());
        assertEquals(0, ArmorHideRuntime.getRevealTicks());
    }
}
