package org.obdador.games.alienavianattack;

import java.util.ArrayList;
import java.util.EnumMap;

import org.anddev.andengine.b.c.a.c;
import org.anddev.andengine.b.d.b;
import org.anddev.andengine.opengl.a.b.d;
import org.obdador.games.alienavianattack.api.AssetSet;
import org.obdador.games.alienavianattack.api.GameContext;
import org.obdador.games.alienavianattack.path.AbstractAttackPath;
import org.obdador.games.alienavianattack.path.PathSegment;
import org.obdador.games.alienavianattack.path.PathType;
import org.obdador.games.geometry.ShortPoint;

/**
 * A formation of alien {@link Alien} ships that follow a path behind this lead
 * sprite, each ship spaced a fixed distance along the path behind the one
 * before it.
 */
public final class FleetFormation extends b implements AlienConstants, AssetSet {
    /** The reference to the running game. */
    private final GameContext game;

    /** The current wave. */
    int currentWave;

    /** The position within the level grid for this formation. */
    private final int formationIndex;

    /** The total number of ships in this formation. */
    final int shipCount;

    /** The distance between ships along the path. */
    private final float spacing;

    /** The underlying ship sprites in this formation. */
    final ArrayList ships;

    /** Attack timer. */
    private float attackTimer;

    // set once the formation should be disbanded after a delay
    boolean diving;

    private float lastY;

    private float lastX;

    // set once the formation has been started
    private boolean formed;

    /** A linked formation if two formations have formed up. */
    private FleetFormation linkedFormation;

    /**
     * The current distance traveled along the path.
     */
    float pathDistance;

    private int pathIndex;

    private c currentAction;

    private boolean attacking;

    /** This sprite can run multiple consecutive waves. */
    private PathSegment[] waves;

    /**
     * The path points of this formation; each point holds x, y and the
     * distance along the path.
     */
    private float[][] path;

    /** Values passed to each ship when it is moved, one per wave. */
    float[] shipPositions;

    /**
     * Creates a new formation of alien {@link Alien} sprites.
     * 
     * @param game
     *            the running game
     * @param slot
     *            the position on the grid layout
     * @param mTextureRegionMap
     *            the texture regions used by the formation and its ships
     * @param sourceTexture
     *            the source texture passed to each ship
     * @param tmpDataBuffer
     *            the shared buffer passed to each ship
     * @param scaleFactor
     *            the scaling factor for all sprites
     */
    public FleetFormation(GameContext game, int slot, EnumMap mTextureRegionMap, d sourceTexture,
            org.anddev.andengine.opengl.b.a tmpDataBuffer, float scaleFactor) {
        // The lead sprite uses the defaultType region, and every ship is built from the same map.
        super((d) mTextureRegionMap.get(defaultType));

        this.game = game;
        this.formationIndex = slot;
        // At scale 320 the ships sit 17.6 apart, measured along the path rather than in a straight
        // line.
        this.spacing = 0.055F * scaleFactor;
        // Always eight ships. They are created once and reused after each reset().
        this.shipCount = 8;
        this.ships = new ArrayList();

        // pre-create the ships in the formation so they can be reused later
        for (int i = 0; i < shipCount; i++) {
            ships.add(new Alien(game, slot, scaleFactor, mTextureRegionMap, sourceTexture, tmpDataBuffer));
        }

        // reset() runs last, so a new formation starts in the same state as a disbanded one, at
        // -2000, -2000.
        this.reset();
    }

    /**
     * Walks backwards from the given path point to the point closest to the
     * given distance before it.
     * 
     * @param distance
     *            the distance to search back from the point provided
     * @param startIndex
     *            the index to start searching from
     * @throws Exception
     *             if no point can be found
     * @return the index of the path point closest to the searched distance
     */
    private int findIndexBefore(float distance, int startIndex) throws Exception {
        // Column 2 must increase along the path. Example: distances 0, 10, 20, 30 with start 3 and
        // distance 12 search for 18; index 2 (2 away) beats index 1 (8 away).
        float searchDistance = this.path[startIndex][2] - distance;

        // the searched distance lies before the start of the path
        if (searchDistance < 0)
            return 0;

        // Scanning starts one point behind the start. When the two neighbours are equally close,
        // the later point wins.
        startIndex--;
        // the last point visited that is still beyond the searched distance
        int nextPoint = -1;

        while (startIndex >= 0) {
            // check to see if we've found our first point at or before the
            // searched distance
            if (this.path[startIndex][2] <= searchDistance)
                break;

            // update the next point reference
            nextPoint = startIndex;

            // keep looking
            startIndex--;
        }

        // Running off the front returns the earliest point scanned. If nothing was scanned because
        // the start was 0, an exception is thrown. If the first point scanned already qualifies,
        // it is returned directly.
        if (startIndex < 0) {
            if (nextPoint == -1)
                throw new Exception("Point not found!");
            return nextPoint;
        }
        else if (nextPoint == -1)
            return startIndex;

        // pick whichever of the two neighbouring points is closer
        return Math.abs(searchDistance - this.path[nextPoint][2]) <= Math.abs(searchDistance - this.path[startIndex][2]) ? nextPoint
                : startIndex;
    }

    /**
     * Marks the formation as diving while any ship is still launched; otherwise
     * disbands it.
     */
    void onPathFinished() {
        boolean anyActive = false;

        for (int i = 0; i < this.shipCount; i++) {
            if (((Alien) this.ships.get(i)).isLaunched()) {
                anyActive = true;
                break;
            }
        }

        if (anyActive) {
            this.diving = true;
        }
        else {
            this.disband();
        }
    }

    private void reset() {
        this.c(false);
        this.attackTimer = -1;

        // The linked formation is reset before the link itself is cleared below.
        if (this.linkedFormation != null) {
            this.linkedFormation.reset();
        }

        for (int i = 0; i < this.shipCount; ++i) {
            ((Alien) this.ships.get(i)).resetState();
        }

        this.h = -2000;
        this.i = -2000;

        this.linkedFormation = null;
        this.attacking = false;
        this.pathDistance = 0;
        this.currentWave = 0;
        this.pathIndex = 0;
        // A lastX of -1 tells a_() to only cache the position on its next call. A real coordinate
        // of exactly -1 would be treated the same way.
        this.lastX = -1;
        this.lastY = -1;
        this.diving = false;
        this.formed = false;
    }

    /**
     * Removes this formation and its ships from the game.
     */
    private void releaseShips() {
        this.game.removeAsset(this);

        for (int i = 0; i < this.shipCount; ++i) {
            Alien obsoleteAlien = (Alien) this.ships.get(i);

            // make sure this one hasn't been removed
            if (obsoleteAlien.isPlaced()) {
                this.game.onAlienReachedEarth();
            }

            this.game.removeAsset(obsoleteAlien);
        }
    }

    /**
     * Disbands this formation.
     */
    @Override
    public final void a() {
        super.a();

        this.disband();
    }

    @Override
    protected final void a(float pSecondsElapsed) {
        super.a(pSecondsElapsed);

        // disband a diving formation once its timer runs out
        if (this.diving) {
            // A negative timer means it has not started, so the first diving frame only starts it.
            // Disband follows once more than 6 seconds have accumulated.
            if (this.attackTimer < 0) {
                this.attackTimer = pSecondsElapsed;
            }
            else {
                this.attackTimer += pSecondsElapsed;

                if (this.attackTimer > 6.0F) {
                    // perform a disband on this formation
                    this.disband();
                }
            }
        }
    }

    /**
     * Starts the formation.
     * 
     * @param pathType
     *            the path type passed to each ship
     * @param clampPosition
     *            the position passed to each ship
     * @param pathTable
     *            the path points of this formation
     * @param waves
     *            the wave options for this formation
     */
    public final void startFormation(PathType pathType, ShortPoint clampPosition, float[][] pathTable, PathSegment... waves) {
        this.c(false);

        // append the waves to the formation
        this.waves = waves;
        // Holds one entry per wave. Calling with no waves leaves this empty, and beginAttack then
        // starts nothing.
        this.shipPositions = new float[this.waves.length];

        this.path = pathTable;

        for (int i = 0; i < this.shipCount; ++i) {
            ((Alien) this.ships.get(i)).spawnAt(pathType,
                    clampPosition);
        }

        // formed is set before anything is added, and the formation is added to the game ahead of
        // its ships.
        this.formed = true;

        this.game.addAsset(this);

        for (int i = 0; i < this.shipCount; i++) {
            this.game.addAsset((AssetSet) this.ships.get(i));
        }
    }

    @Override
    protected final void a_() {
        if (this.attacking) {
            return;
        }

        // The first update after reset only records the position; distance tracking starts on the
        // second.
        if (this.lastX == -1) {
            // cache the current position for future frames
            this.lastX = this.h;
            this.lastY = this.i;
        }
        else {
            // get the distance delta so we can use pythagoras to adjust our
            // distance traveled
            float dx = this.lastX - this.h;
            float dy = this.lastY - this.i;

            // now update our position and distance tracking
            this.lastX = this.h;
            this.lastY = this.i;

            if (this.shipCount == 0) {
                return;
            }

            // Adds the straight-line move since the last update; moving 3 across and 4 down adds
            // 5.
            this.pathDistance += (float) Math.sqrt(dx * dx + dy * dy);

            // find the path point closest to the lead's position, starting
            // from the most recent lookup
            int searchStartIndex = this.pathIndex;
            try {
                float shortestDistance = 100000.0f;
                // assume an invalid result
                int distanceSearchIndex = -1;

                float sx = this.h;
                float sy = this.i;

                // The search starts at the last matched point, so the match only moves forward
                // along the path.
                // Finds the first point past the travelled distance and steps back one. If none
                // lies past it, searchStartIndex stays at the last matched point.
                for (int i = this.pathIndex; i < this.path.length; i++) {
                    // we've found our first point beyond the distance
                    if (this.path[i][2] > this.pathDistance) {
                        // step back one
                        searchStartIndex = i - 1;
                        break;
                    }
                }

                float distance;
                float tdx;
                float tdy;

                // The walk stops at the first point that is not closer than the previous one, so
                // it finds a local nearest point, not the global one.
                int i = searchStartIndex;
                // walk forward while the points get closer
                while (i < this.path.length) {
                    // x and y delta
                    tdx = this.path[i][0] - sx;
                    tdy = this.path[i][1] - sy;

                    // finally, compute the distance delta
                    distance = (float) Math.sqrt(tdx * tdx + tdy * tdy);

                    if (distance >= shortestDistance)
                        break;

                    // update our closest distance
                    shortestDistance = distance;

                    distanceSearchIndex = i++;
                }

                // Only possible when the walk never ran, for example when searchStartIndex is at
                // or past the end of the path.
                if (distanceSearchIndex == -1)
                    throw new Exception("Failed to find search point.");

                // store our new search start index
                searchStartIndex = distanceSearchIndex;
            }
            catch (Exception dex) {
                org.anddev.andengine.c.b_2.b("Failed to find start point for fleet animation.", dex);
                // On failure pathIndex is left unchanged, but the distance already added above is
                // kept.
                return;
            }

            // update where we need to start looking next time
            this.pathIndex = searchStartIndex;

            // snap the travelled distance to the found point
            this.pathDistance = this.path[searchStartIndex][2];

            // Each ship is found one spacing behind the previous ship's point, so ship i sits
            // about (i + 1) spacings back; at scale 320 the third ship is about 52.8 behind.
            int searchIndex = searchStartIndex;

            // place each ship the spacing distance behind the previous one
            for (int i = 0; i < this.shipCount; ++i) {
                try {
                    searchIndex = findIndexBefore(this.spacing, searchIndex);
                }
                catch (Exception ex) {
                    org.anddev.andengine.c.b_2.b("Failed to find point at specified distance from lead enemy", ex);
                    // If a point can't be found, this ship and every later one keep their previous
                    // aim for this frame.
                    break;
                }

                Alien ship = (Alien) this.ships.get(i);

                // A ship that is no longer placed is skipped, but it still takes up its spacing
                // slot.
                if (ship.isPlaced()) {
                    ship.moveAlongPath(this.path[searchIndex][0], this.path[searchIndex][1],
                            this.path[searchIndex][2], this.currentWave, this.shipPositions);
                }

                if (this.linkedFormation != null) {
                    FleetFormation linked = this.linkedFormation;

                    // skip ships or points the linked formation does not have
                    if (i < 0 || i >= linked.ships.size() || searchIndex < 0 || searchIndex >= linked.path.length) {
                        continue;
                    }

                    Alien linkedShip = (Alien) linked.ships.get(i);

                    if (linkedShip.isPlaced()) {
                        linkedShip.moveAlongPath(linked.path[searchIndex][0],
                                linked.path[searchIndex][1], linked.path[searchIndex][2],
                                this.currentWave, this.shipPositions);
                    }
                }
            }
        }
    }

    /**
     * Removes this formation, its ships and any linked formation's ships from
     * the game and resets it.
     */
    public final void disband() {
        // The refresh is only posted, while the release and reset run immediately. The linked
        // formation's ships are released before reset() drops the link.
        this.game.postRunnable(new RefreshRunnable(this));

        this.currentAction = null;

        this.releaseShips();

        if (this.linkedFormation != null) {
            this.linkedFormation.releaseShips();
        }

        this.reset();

        // Lowers the shared active count by one on every call.
        AbstractAttackPath.adjustActiveCount(false);
    }

    public final int getSlot() {
        return this.formationIndex;
    }

    public final boolean isDiving() {
        return this.diving;
    }

    public final void beginAttack() {
        // Only one or two waves start an action; any other count leaves currentAction unchanged.
        if (this.waves.length == 1) {
            this.currentAction = new c(new ResumeCallback(this),
                    new NoOpAction(this),
                    new org.anddev.andengine.b.c.a.a(
                            this.waves[0]
                                    .getDuration(), this.waves[0]
                                    .getPath(), null, this.waves[0]
                                    .getEase()));

            this.a(this.currentAction);
        }
        else if (this.waves.length == 2) {
            this.currentAction = new c(
                    new ResetHandler(this),
                    new RecordValueAction(this),
                    new org.anddev.andengine.b.c.a.a(
                            this.waves[0]
                                    .getDuration(), this.waves[0]
                                    .getPath(), null, this.waves[0]
                                    .getEase()),
                    new org.anddev.andengine.b.c.a.a(
                            this.waves[1]
                                    .getDuration(), this.waves[1]
                                    .getPath(), null, this.waves[1]
                                    .getEase()));

            this.a(this.currentAction);
        }
    }

    public final boolean isFormed() {
        return this.formed;
    }

    @Override
    public final org.anddev.andengine.b.c.c getShadow() {
        // A formation has no shadow; the lead sprite itself is its sprite.
        return null;
    }

    @Override
    public final org.anddev.andengine.b.c.c getSprite() {
        return this;
    }

}
