/*
 * Asks the user for game-rule settings through Swing dialogs and keeps each answer in public
 * static fields that other code can read. Each setter works in one of two ways. A toggle flips a
 * boolean and shows the new state in a message dialog. A numeric setter parses the typed text,
 * often converts it to a multiple of 8, and sets a matching flag. Two setters depend on others:
 * setInjuryRate stores only after ToggleInjuries has turned injuries on, and set_kickoff_position
 * accepts yardlines past 35 only after set_touchbacks_kickoffs has turned touchbacks on.
 */
package defaultPackage;

import javax.swing.JOptionPane;

public class Hacks extends hacksetter_main {
	
/**
 * Each setter below sets or flips its own flag. Numeric setters only ever set their flag to true;
 * only the toggles turn a flag back off.
 */
public static boolean qtrlengh_B=false,qtrrate_B=false,injuries_on_B=false,injuryrate_B=false,fast_ints_B=false,must_be_winner_OT=false,kickoff_position_B=false,
kickoff_touchbacks=false,realKRspeed=false,puntlength=false,FGlength=false,FGArrowSpeed=false,FGArrowDistance=false,snapLoft=false,snapSpeed=false,
pitchSpeed=false,pitchLoft=false,numberOfDowns=false,yardsForFirst=false;
/**
 * Defaults that the matching setters overwrite; quarter_length is in minutes and kickoffposition
 * is a yardline from 0 to 50.
 */
public static int injury_rate=0,quarter_length=5,QTR_rate=32,kickoffposition=35;
/**
 * Two-element pairs filled by set_kickoff_position; they hold zeros until a position is accepted.
 */
public static int[] kickoffP1bytes=new int[2],kickoffP2bytes=new int[2];
/**
 * Stored forms of the punt and FG maximums; set_punt_length and set_FG_length show how a distance
 * in yards maps to them.
 */
public static int puntlengthVal=240,FGlengthVal=144;
/**
 * Sixteen entries spaced 8 apart; set_FG_arrow_speed moves all of them by 8 per notch, in place,
 * so repeated calls add up.
 */
public static int[] arrowspeed= {0xB8,0xB0,0xA8,0xA0,0x98,0x90,0x88,0x80,0x78,0x70,0x68,0x60,0x58,0x50,0x48,0x40};
/**
 * Sixteen entries in equal pairs; set_FG_arrow_distance moves every entry by 1 per notch, and
 * repeated calls also add up.
 */
public static int[] arrowdistance= {0xE,0xE,0xD,0xD,0xC,0xC,0xB,0xB,0xA,0xA,0x9,0x9,0x8,0x8,0x7,0x7};
public static int snapLoftVal=0x07;//default value is 0x7
public static int snapSpeedVal=0x40;//default value is 0x40
public static int pitchLoftVal=0x06;//default value is 0x6
public static int pitchSpeedVal=0x40;//default value is 0x40
public static int numberofDownsVal=0x4;//0x00 to 0x03 from 1-4 downs
public static int yardsForFirstVal=0x50;//yards times 8

/**
 * Stores the minutes as typed. A non-number or a cancelled dialog makes parseInt throw
 * NumberFormatException, so neither the value nor the flag changes; every numeric setter below
 * behaves the same way.
 */
public static void setQTRLength() {
	quarter_length = Integer.parseInt(JOptionPane.showInputDialog(null, "Enter the QTR length in minutes", "QTR TIME", JOptionPane.INFORMATION_MESSAGE));
	qtrlengh_B=true;
}

public static void setQTRrate() {
	QTR_rate = Integer.parseInt(JOptionPane.showInputDialog(null, "Enter the clock rate. 20 is the default. Use a higher number for a slower clock and a lower number for a faster clock. 60= REAL TIME CLOCK", "QTR RATE", JOptionPane.INFORMATION_MESSAGE));
	qtrrate_B=true;
}

public static void ToggleInjuries() {
	injuries_on_B=!injuries_on_B;
	
	// The flag is flipped before the message is chosen, so the dialog reports the setting now in
	// force; the other toggles follow the same order.
	if (!injuries_on_B) JOptionPane.showMessageDialog(null, "PRESEASON INJURIES OFF", "Injuries", JOptionPane.INFORMATION_MESSAGE);
	else if (injuries_on_B) JOptionPane.showMessageDialog(null, "PRESEASON INJURIES ON", "Injuries", JOptionPane.INFORMATION_MESSAGE);
}

public static void setInjuryRate() {
	
	// While injuries are off, nothing is asked and nothing is stored, so ToggleInjuries must run
	// first.
	if (!injuries_on_B) {
		JOptionPane.showMessageDialog(null, "Turn Injuries On First ", "Injuries", JOptionPane.INFORMATION_MESSAGE);
	}
	else if (injuries_on_B) {
	// On the prompt's scale, entering 100 means 100 × 0.4% = 40%.
	injury_rate = Integer.parseInt(JOptionPane.showInputDialog(null, "Enter the preseason injury rate.  Enter a number from 0-255 injury rate percentage will equal number times 0.4%   and a lower number for a slower clock", "Injuries", JOptionPane.INFORMATION_MESSAGE));
	injuryrate_B=true;
	}
}

public static void fastINTReturns() {
	fast_ints_B=!fast_ints_B;
	
	if (!fast_ints_B) JOptionPane.showMessageDialog(null, "FAST INT RETURNS OFF", "INTS", JOptionPane.INFORMATION_MESSAGE);
	else if (fast_ints_B) JOptionPane.showMessageDialog(null, "FAST INT RETURNS ON", "INTS", JOptionPane.INFORMATION_MESSAGE);

}

public static void set_no_ties_Overtime() {
	must_be_winner_OT=!must_be_winner_OT;

if (!must_be_winner_OT) JOptionPane.showMessageDialog(null, "NORMAL OVERTIME", "OT", JOptionPane.INFORMATION_MESSAGE);
	else if (must_be_winner_OT) JOptionPane.showMessageDialog(null, "THERE MUST BE A WINNER IN OVERTIME SET", "OT", JOptionPane.INFORMATION_MESSAGE);

}

public static void set_kickoff_position() {
	kickoffposition = Integer.parseInt(JOptionPane.showInputDialog(null, "Enter the yardline to  kick off from Use a number between 0-50", "KICKOFF LOCATAION", JOptionPane.INFORMATION_MESSAGE));

	// A position above 35 is refused unless touchbacks are on; every other position is accepted.
	if (kickoffposition>35 && !kickoff_touchbacks) 
	JOptionPane.showMessageDialog(null, "You Must Turn On Touchbacks First. This prevent Safeties ", "Kickoff", JOptionPane.INFORMATION_MESSAGE);
	else if (kickoffposition<=35||kickoff_touchbacks) {kickoff_position_B=true;
												// Yardline 10 gives a first pair of 6 and
												// 8*(10-18+32)-1 = 191, and a second pair of 9 and
												// 8*(100-10-82)-1 = 63.
												if (kickoffposition <=18){
												kickoffP1bytes[0]=0x06;
												kickoffP1bytes[1]=(0x08*(kickoffposition-18+0x20))-1;	
												kickoffP2bytes[0]=0x09;
												kickoffP2bytes[1]=(0x08*(100-kickoffposition-82))-1;	
												}
												// Yardline 35, the default, gives a first pair of 7
												// and 8*(35-50+32)-1 = 135, and a second pair of 8
												// and 8*(100-35-50)-1 = 119.
												if (kickoffposition >18 && kickoffposition <50) {
												kickoffP1bytes[0]=0x07;
												kickoffP1bytes[1]=(0x08*(kickoffposition-50+0x20))-1;	
												kickoffP2bytes[0]=0x08;
												kickoffP2bytes[1]=(0x08*(100-kickoffposition-50))-1;	
												}
												// At midfield both pairs are 8 and 0.
												if (kickoffposition ==50 ) {
												kickoffP1bytes[0]=0x08;
												kickoffP1bytes[1]=0;	
												kickoffP2bytes[0]=0x08;
												kickoffP2bytes[1]=0;	 	
												}
												}																		

}

public static void set_touchbacks_kickoffs() {
	kickoff_touchbacks=!kickoff_touchbacks;

	if (!kickoff_touchbacks) JOptionPane.showMessageDialog(null, "Kick return touchbacks OFF", "Touchback", JOptionPane.INFORMATION_MESSAGE);
	else if (kickoff_touchbacks) JOptionPane.showMessageDialog(null, "Kick return touchbacks ON", "Touchback", JOptionPane.INFORMATION_MESSAGE);


}

public static void set_kick_returns_at_actual_speed() {
	realKRspeed=!realKRspeed;

	if (!realKRspeed) JOptionPane.showMessageDialog(null, "Kick returne speed determined by Right tackle ", "KR speed", JOptionPane.INFORMATION_MESSAGE);
	else if (realKRspeed) JOptionPane.showMessageDialog(null, "Kick return speed determined by kick returner ON", "KR speed", JOptionPane.INFORMATION_MESSAGE);


}

public static void set_punt_length() {
	int puntlengthValtemp = Integer.parseInt(JOptionPane.showInputDialog(null, "Enter the max distance for  punts. Suggested values range from 60-90  ", "PUNT distance", JOptionPane.INFORMATION_MESSAGE));
	// 85 yards gives the default of 240, and each yard counts 8 units, so 70 yards gives 240-120 =
	// 120.
	puntlengthVal=(240+(0x08*(puntlengthValtemp-85)));
	puntlength=true;
}

public static void set_FG_length() {
	int FGlengthValtemp = Integer.parseInt(JOptionPane.showInputDialog(null, "Enter the max distance for  FG's. Suggested values range from 60-90  ", "FG DISTANCE", JOptionPane.INFORMATION_MESSAGE));
	// Counted from 60 yards in steps of 8: 60 gives 0, and 78 gives the default of 144.
	FGlengthVal=(FGlengthValtemp-60)*0x08;
	FGlength=true;
}

public static void set_FG_arrow_speed() {
	int arrowNotches = Integer.parseInt(JOptionPane.showInputDialog(null, "How many notches would you like to increase or decrease the FG arrow speed?"+"Enter a number from -5 to 5  ", "FG Arrow Speed", JOptionPane.INFORMATION_MESSAGE));
	// The size of the number sets how many passes run and its sign sets the direction; zero
	// notches changes nothing but still sets the flag.
	int loopcount = arrowNotches<0?-1*arrowNotches:arrowNotches;
	
	// Two notches down turn the first entry 0xB8 into 0xA8, and every other entry moves by the
	// same 16.
	for (int x=0;x<loopcount;x++) for (int y=0;y<16;y++) 
	arrowspeed[y]= arrowNotches<0? arrowspeed[y]-0x08:arrowspeed[y]+0x08;
	
	FGArrowSpeed=true;

}

public static void set_FG_arrow_distance() {

	int arrowNotches = Integer.parseInt(JOptionPane.showInputDialog(null, "How many notches would you like to increase or decrease the FG arrow distance?"+"Enter a number from -7 to 7  ", "FG Arrow Distance", JOptionPane.INFORMATION_MESSAGE));
	int loopcount = arrowNotches<0?-1*arrowNotches:arrowNotches;
	
	// Three notches up turn 0xE into 0x11; entries stay paired because they all move together.
	for (int x=0;x<loopcount;x++) for (int y=0;y<16;y++) 
	arrowdistance[y]= arrowNotches<0? arrowdistance[y]-1:arrowdistance[y]+1;
	
	FGArrowDistance=true;

}

public static void set_loft_snap() {
	// The prompt shows the current value, which is the default only until this setter has run
	// once; the three setters below work the same way.
	snapLoftVal = Integer.parseInt(JOptionPane.showInputDialog(null, "Enter a number for the loft of the snap from 0-255 Default value is" +snapLoftVal, "Snap Loft", JOptionPane.INFORMATION_MESSAGE));
	snapLoft=true;
}

public static void set_speed_snap() {
	snapSpeedVal = Integer.parseInt(JOptionPane.showInputDialog(null, "Enter a number for the speed of the snap from 0-255 Default value is" +snapSpeedVal, "Snap Speed", JOptionPane.INFORMATION_MESSAGE));
	snapSpeed=true;
}

public static void set_speed_pitch() {
	pitchSpeedVal = Integer.parseInt(JOptionPane.showInputDialog(null, "Enter a number for the speed of the pitch from 0-255 Default value is" +pitchSpeedVal, "Pitch Speed", JOptionPane.INFORMATION_MESSAGE));
	pitchSpeed=true;
}

public static void set_loft_pitch() {
	pitchLoftVal = Integer.parseInt(JOptionPane.showInputDialog(null, "Enter a number for the loft of the pitch from 0-255 Default value is" +pitchLoftVal, "Pitch Loft", JOptionPane.INFORMATION_MESSAGE));
	pitchLoft=true;
}

public static void set_downs() {
	
	numberofDownsVal = Integer.parseInt(JOptionPane.showInputDialog(null, "Enter the total number of downs from 1-4", "Num Downs", JOptionPane.INFORMATION_MESSAGE));
	// Stored zero-based, so 4 downs are kept as 3.
	numberofDownsVal--;
	numberOfDowns=true;
}

public static void set_yardage_first() {
	
	yardsForFirstVal = Integer.parseInt(JOptionPane.showInputDialog(null, "Enter the total number of yards for a first down. Even numbers only! Max of 32", "Num Yards", JOptionPane.INFORMATION_MESSAGE));
	// 10 yards become 80 (0x50), the default.
	yardsForFirstVal*=0x8;
	yardsForFirst=true;
}
}
