/*
 * Drives the ROM editor end to end through its Swing menus with DialogAnswerer and checks the
 * bytes each setting leaves in a written ROM. Each test clicks menu items and answers their
 * dialogs, then calls writeRom to save into a fresh blank file and reads byte spans back through
 * readOrWriteToRom.readRom. The settings in Hacks and hacksetter_main are static and outlast a
 * test, so toggle tests read the flag first and click once, when needed, to reach a known state
 * before the click under test.
 */
package defaultPackage;

import static defaultPackage.DialogAnswerer.click;
import static defaultPackage.DialogAnswerer.start;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each job as a user runs it: the program started through main, menu items clicked, dialogs
 * answered, WRITE ROM into a blank temp ROM, and the bytes read back with readRom. The settings
 * are static, so a test that needs a toggle on or off reads its flag first.
 */
public class HacksetterTest {

	/**
	 * Gives each test new files that are removed after it, so every writeRom starts from a blank
	 * image.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Resets numTeams32 because static state carries over from the previous test, then starts the
	 * program answering No, which sends quarter length to the standard offset.
	 */
	@Before
	public void startAnsweringNo() throws Exception {
		hacksetter_main.numTeams32 = false;
		start("No");
	}

	/**
	 * Writes 262160 zero bytes so any site the program leaves alone reads back as zero; the
	 * chooser gets the new file and "OK" closes the single "Rom Written" message, which is also
	 * asserted.
	 */
	private String writeRom() throws Exception {
		File rom = tmp.newFile();
		Files.write(rom.toPath(), new byte[262160]);
		assertEquals(asList("Rom Written"), click("WRITE ROM", rom, "OK"));
		return rom.getPath();
	}

	/**
	 * Arrays.copyOf trims or zero-pads whatever readRom returns to exactly count entries, so each
	 * comparison covers only the requested span.
	 */
	private static int[] read(String rom, int offset, int count) throws Exception {
		return Arrays.copyOf(readOrWriteToRom.readRom(rom, offset, count), count);
	}

	/**
	 * Builds the four-byte pattern expected at each kickoff site, with the two varying values at
	 * indexes 1 and 3 and the fixed bytes 0xA0 and 0xA2 ahead of them.
	 */
	private static int[] kickoffSite(int second, int first) {
		return new int[] {0xA0, second, 0xA2, first};
	}

	@Test
	public void startAnsweredYesSendsQuarterLengthTo32TeamOffset() throws Exception {
		// A second start answered Yes selects the 32-team layout, so quarter length lands at
		// 0x3F967 and the standard offset 0x2224B stays zero.
		start("Yes");
		click("Set Quarter Length", "7");
		String rom = writeRom();
		assertArrayEquals(new int[] {7, 0x85}, read(rom, 0x3F967, 2));
		assertArrayEquals(new int[2], read(rom, 0x2224B, 2));
	}

	@Test
	public void quarterLengthAfterNoGoesToStandardOffset() throws Exception {
		click("Set Quarter Length", "9");
		String rom = writeRom();
		assertArrayEquals(new int[] {9, 0x85}, read(rom, 0x2224B, 2));
		assertArrayEquals(new int[2], read(rom, 0x3F967, 2));
	}

	@Test
	public void clockRate() throws Exception {
		click("Change QTR countdown rate", "45");
		assertArrayEquals(new int[] {45, 0xA9}, read(writeRom(), 0x222A5, 2));
	}

	@Test
	public void downsForFirstGoToFourSitesZeroBased() throws Exception {
		// The count is stored one lower: 3 downs are expected as 2 at all four sites.
		click("Downs for First", "3");
		String rom = writeRom();
		for (int site : new int[] {0x18771, 0x187B1, 0x268EE, 0x26B91})
			assertArrayEquals(new int[] {0xC9, 2}, read(rom, site, 2));
	}

	@Test
	public void yardsForFirstGoToFiveSitesTimesEight() throws Exception {
		// Each yardage byte is the entry times eight, so 12 gives 96, after a first byte that
		// differs by site.
		click("Yardage for First", "12");
		String rom = writeRom();
		assertArrayEquals(new int[] {0xE0, 96}, read(rom, 0x24FDE, 2));
		assertArrayEquals(new int[] {0x69, 96}, read(rom, 0x26470, 2));
		assertArrayEquals(new int[] {0xE9, 96}, read(rom, 0x2649A, 2));
		assertArrayEquals(new int[] {0x69, 96}, read(rom, 0x2E494, 2));
		assertArrayEquals(new int[] {0xE9, 96}, read(rom, 0x2E4C3, 2));
	}

	@Test
	public void kickReturnerSpeedToggle() throws Exception {
		// If an earlier test left the flag on, this click turns it off so the asserted click turns
		// it on.
		if (Hacks.realKRspeed) click("Return at Actual KR speed", "OK");
		assertEquals(asList("Kick return speed determined by kick returner ON"), click("Return at Actual KR speed", "OK"));
		assertArrayEquals(new int[] {0xB1, 0x00, 0x48, 0xEC, 0xEF, 0xE4, 0xDF, 0xFE, 0xFF}, read(writeRom(), 0x080FF, 9));
	}

	@Test
	public void kickoffPositionGoesToBothSites() throws Exception {
		// Forces touchbacks off so the result does not depend on an earlier test; 30 is accepted
		// without them.
		if (Hacks.kickoff_touchbacks) click("Touchbacks on Kickoffs", "OK");
		click("Kickoff Position", "30");
		String rom = writeRom();
		// Yardline 30 gives 95 and 0x07 at the first site, and 159 and 0x08 at the second.
		assertArrayEquals(kickoffSite(95, 0x07), read(rom, 0x247B9, 4));
		assertArrayEquals(kickoffSite(159, 0x08), read(rom, 0x24031, 4));
	}

	@Test
	public void touchbacksToggleGoesToBothSites() throws Exception {
		if (Hacks.kickoff_touchbacks) click("Touchbacks on Kickoffs", "OK");
		assertEquals(asList("Kick return touchbacks ON"), click("Touchbacks on Kickoffs", "OK"));
		String rom = writeRom();
		assertArrayEquals(new int[] {0x20, 0x57, 0x90}, read(rom, 0x2411C, 3));
		assertArrayEquals(new int[] {0x20, 0x70, 0x90}, read(rom, 0x248A4, 3));
	}

	@Test
	public void fieldGoalLength() throws Exception {
		// Entering 70 is expected to store 80 after the fixed byte 0x69.
		click("FG Length", "70");
		assertArrayEquals(new int[] {0x69, 80}, read(writeRom(), 0x294BF, 2));
	}

	@Test
	public void fieldGoalArrowSpeedUpTwoNotches() throws Exception {
		// Each notch adds 8 to every entry of the arrow speed table, masked to a byte, so 2
		// notches add 16.
		int[] expected = Hacks.arrowspeed.clone();
		for (int y = 0; y < 16; y++) expected[y] = (expected[y] + 16) & 0xFF;
		click("FG Arrow Speed", "2");
		assertArrayEquals(expected, read(writeRom(), 0x2A7A0, 16));
	}

	@Test
	public void fieldGoalArrowDistanceUpThreeNotches() throws Exception {
		int[] expected = Hacks.arrowdistance.clone();
		// Arrow distance moves by 1 per notch, so 3 notches add 3 to each entry.
		for (int y = 0; y < 16; y++) expected[y] = (expected[y] + 3) & 0xFF;
		click("FG Arrow Distance", "3");
		assertArrayEquals(expected, read(writeRom(), 0x2A7B0, 16));
	}

	@Test
	public void puntLength() throws Exception {
		click("Punt Length", "80");
		assertArrayEquals(new int[] {0x69, 200}, read(writeRom(), 0x29368, 2));
	}

	@Test
	public void preseasonInjuriesToggle() throws Exception {
		if (Hacks.injuries_on_B) click("Toggle Preseason Injuries", "OK");
		assertEquals(asList("PRESEASON INJURIES ON"), click("Toggle Preseason Injuries", "OK"));
		assertArrayEquals(new int[] {0x02, 0x85}, read(writeRom(), 0x253F2, 2));
	}

	@Test
	public void injuryRateOnceInjuriesAreOn() throws Exception {
		// The injury rate is only accepted with preseason injuries on, so this turns them on first
		// when needed.
		if (!Hacks.injuries_on_B) click("Toggle Preseason Injuries", "OK");
		click("Change Injury Rate", "100");
		assertArrayEquals(new int[] {0xA5, 0x3B, 0xEA, 0xC9, 100}, read(writeRom(), 0x25EB8, 5));
	}

	@Test
	public void snapLoft() throws Exception {
		click("Snap Loft", "9");
		assertArrayEquals(new int[] {0xA9, 9}, read(writeRom(), 0x28D0D, 2));
	}

	@Test
	public void snapSpeed() throws Exception {
		click("Snap Speed", "50");
		assertArrayEquals(new int[] {0xA9, 50}, read(writeRom(), 0x28D11, 2));
	}

	@Test
	public void pitchLoft() throws Exception {
		click("Pitch Loft", "8");
		assertArrayEquals(new int[] {0xA9, 8}, read(writeRom(), 0x2A9E7, 2));
	}

	@Test
	public void pitchSpeed() throws Exception {
		click("Pitch Speed", "60");
		assertArrayEquals(new int[] {0xA9, 60}, read(writeRom(), 0x2A9EC, 2));
	}

	@Test
	public void fastInterceptionReturnsToggle() throws Exception {
		if (Hacks.fast_ints_B) click("Faster INT RETURNS", "OK");
		assertEquals(asList("FAST INT RETURNS ON"), click("Faster INT RETURNS", "OK"));
		assertArrayEquals(new int[] {0xF7, 0x20, 0xE1, 0x00, 0xE0, 0x0A, 0xE2, 0x08, 0xE3, 0x04, 0xF6, 0x08, 0xE4, 0xDF, 0xFE, 0xFF},
				read(writeRom(), 0x0BFB5, 16));
	}

	@Test
	public void overtimeWinnerToggle() throws Exception {
		if (Hacks.must_be_winner_OT) click("Must Have Overtime Winner", "OK");
		assertEquals(asList("THERE MUST BE A WINNER IN OVERTIME SET"), click("Must Have Overtime Winner", "OK"));
		assertArrayEquals(new int[] {0xC9, 0x01, 0xD0, 0x08}, read(writeRom(), 0x22173, 4));
	}

	@Test
	public void cancelledFileChooserKeepsPreviousRom() throws Exception {
		// An empty romPath means no ROM was chosen before, so cancelling the chooser gives "Rom
		// Not Written" and nothing is saved.
		hacksetter_main.romPath = "";
		click("Change QTR countdown rate", "30");
		assertEquals(asList("Rom Not Written"), click("WRITE ROM", null, "OK"));
		String rom = writeRom();
		click("Change QTR countdown rate", "40");
		// After writeRom has set a path, cancelling the chooser still writes into that last ROM,
		// and the read confirms it holds 40 rather than 30.
		assertEquals(asList("Rom Written"), click("WRITE ROM", null, "OK"));
		assertArrayEquals(new int[] {40, 0xA9}, read(rom, 0x222A5, 2));
	}

	@Test
	public void readRomPastTheEndGivesMinusOne() throws Exception {
		File rom = tmp.newFile();
		Files.write(rom.toPath(), new byte[] {1, 2, 3, 4});
		// A four-byte file read from offset 2 for 4 entries gives its last two bytes, 3 and 4,
		// then -1 for each position past the end.
		assertArrayEquals(new int[] {3, 4, -1, -1}, read(rom.getPath(), 2, 4));
	}

	@Test
	public void injuryRateRefusedAndNotWrittenUntilInjuriesAreOn() throws Exception {
		if (Hacks.injuries_on_B) click("Toggle Preseason Injuries", "OK");
		// The expected bytes at 0x25EB8 depend on the static injuryrate_B: if an earlier test set
		// a rate, its pattern is still written; otherwise the span stays zero.
		int[] before = Hacks.injuryrate_B ? new int[] {0xA5, 0x3B, 0xEA, 0xC9, Hacks.injury_rate} : new int[5];
		// With injuries off the menu shows only a refusal message, dismissed with "OK", and no
		// input dialog.
		assertEquals(asList("Turn Injuries On First "), click("Change Injury Rate", "OK"));
		String rom = writeRom();
		assertArrayEquals(new int[2], read(rom, 0x253F2, 2));
		assertArrayEquals(before, read(rom, 0x25EB8, 5));
	}

	@Test
	public void kickoffAbove35RefusedUntilTouchbacksAreOn() throws Exception {
		if (Hacks.kickoff_touchbacks) click("Touchbacks on Kickoffs", "OK");
		click("Kickoff Position", "30");
		// Two dialogs appear: the yardline prompt, answered 40, then the refusal, answered OK; the
		// kickoff bytes keep the values from 30.
		assertEquals(asList("Enter the yardline to  kick off from Use a number between 0-50", "You Must Turn On Touchbacks First. This prevent Safeties "),
				click("Kickoff Position", "40", "OK"));
		assertArrayEquals(kickoffSite(95, 0x07), read(writeRom(), 0x247B9, 4));
		click("Touchbacks on Kickoffs", "OK");
		click("Kickoff Position", "40");
		String rom = writeRom();
		// With touchbacks on, 40 gives 175 and 0x07 at the first site and 79 and 0x08 at the
		// second.
		assertArrayEquals(kickoffSite(175, 0x07), read(rom, 0x247B9, 4));
		assertArrayEquals(kickoffSite(79, 0x08), read(rom, 0x24031, 4));
	}

	@Test
	public void kickoff35AcceptedWithTouchbacksOff() throws Exception {
		if (Hacks.kickoff_touchbacks) click("Touchbacks on Kickoffs", "OK");
		click("Kickoff Position", "30");
		click("Kickoff Position", "35");
		String rom = writeRom();
		// Yardline 35 is accepted with touchbacks off: 0x87 and 0x07 at the first site, 0x77 and
		// 0x08 at the second.
		assertArrayEquals(kickoffSite(0x87, 0x07), read(rom, 0x247B9, 4));
		assertArrayEquals(kickoffSite(0x77, 0x08), read(rom, 0x24031, 4));
	}

	@Test
	public void kickoffBytesUpTo18AndAt50() throws Exception {
		if (!Hacks.kickoff_touchbacks) click("Touchbacks on Kickoffs", "OK");
		click("Kickoff Position", "10");
		String rom = writeRom();
		// Yardline 10 gives 191 and 0x06, then 63 and 0x09; at 50 both sites get 0 and 0x08.
		assertArrayEquals(kickoffSite(191, 0x06), read(rom, 0x247B9, 4));
		assertArrayEquals(kickoffSite(63, 0x09), read(rom, 0x24031, 4));
		click("Kickoff Position", "50");
		rom = writeRom();
		assertArrayEquals(kickoffSite(0, 0x08), read(rom, 0x247B9, 4));
		assertArrayEquals(kickoffSite(0, 0x08), read(rom, 0x24031, 4));
	}

	@Test
	public void arrowNotchesDownLowerEveryEntry() throws Exception {
		int[] speed = Hacks.arrowspeed.clone(), distance = Hacks.arrowdistance.clone();
		// Negative notches subtract and wrap: one speed notch down takes 8 from each entry, two
		// distance notches take 2, masked to 0..255.
		for (int y = 0; y < 16; y++) { speed[y] = (speed[y] - 8) & 0xFF; distance[y] = (distance[y] - 2) & 0xFF; }
		click("FG Arrow Speed", "-1");
		click("FG Arrow Distance", "-2");
		String rom = writeRom();
		assertArrayEquals(speed, read(rom, 0x2A7A0, 16));
		assertArrayEquals(distance, read(rom, 0x2A7B0, 16));
	}

	@Test
	public void toggleSwitchedOffAgainWritesNothing() throws Exception {
		// Ensures the flag is on so the next click turns it off; a toggle left off writes nothing,
		// so its 16-byte span stays zero.
		if (!Hacks.fast_ints_B) click("Faster INT RETURNS", "OK");
		assertEquals(asList("FAST INT RETURNS OFF"), click("Faster INT RETURNS", "OK"));
		assertArrayEquals(new int[16], read(writeRom(), 0x0BFB5, 16));
	}
}
