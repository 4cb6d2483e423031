/*
 * Starts the settings tool and builds its window. main asks whether the rom uses the 32-team base,
 * records the answer in numTeams32, and then builds a frame with six menus. Each menu item is a
 * MyMenuItem carrying a MENU_HACKS constant, and clicking it runs the matching static setter in
 * Hacks, after which the frame is repainted. The WRITE ROM item first runs the rom path step and
 * then the write, and reports the outcome in a dialog. The panel's mouse and action handlers are
 * empty, so all interaction goes through the menus.
 */
package defaultPackage;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * An instance becomes the frame's content pane; its listener methods do nothing, so clicks on the
 * panel have no effect.
 */
public class hacksetter_main extends JPanel implements MouseListener,ActionListener {

	/**
	 * Public static so other classes can read and set it; it starts empty.
	 */
	public static String romPath="";
	/**
	 * Holds the answer to main's 32-team question; false unless the user picked Yes.
	 */
	public static boolean numTeams32=false;
JPanel fieldbackground = new JPanel();

public void actionPerformed(ActionEvent e) {

}

public void mouseClicked(MouseEvent e) {
}

public void mousePressed(MouseEvent e) {
}

public void mouseReleased(MouseEvent e) {
	
}

public void mouseEntered(MouseEvent e) {
	
}

public void mouseExited(MouseEvent e) {
	
}
/**
 * One constant per menu item. Adding a hack needs a constant here, a case in
 * MyMenuItem.actionPerformed and an item in intializeMenus.
 */
public enum MENU_HACKS {
	SET_QUARTER_LENGTH,
	CHANGE_QTR_RATE,
	TOGGLE_INJURIES_PRESEASON,
	CHANGE_INJ_RATE,
	FASTER_INT_RETURN,
	MUST_HAVE_WINNER_OT,
	KICK_RETURNER_SPEED,
	KICKOFF_POSITION,
	TOUCHBACKS_KICKOFF,
	PUNT_LENGTH,
	FG_LENGTH,
	FG_ARROW_SPEED,
	FG_ARROW_DISTANCE,
	SNAP_LOFT,
	SNAP_SPEED,
	PITCH_LOFT,
	PITCH_SPEED,
	NUM_DOWNS,
	FIRST_YARDAGE,
	WRITE_ROM;
};

/**
 * The single window shared by menu setup and by the repaint after each menu action.
 */
public static final JFrame frame = new JFrame("");

public hacksetter_main() {

fieldbackground.setLayout( new BorderLayout() );
fieldbackground.setPreferredSize( new Dimension( 400,400 ));
// The panel listens to its own mouse events, but the handlers above are empty.
addMouseListener(this);
//this is needed for keyboard focus 
fieldbackground.setFocusable(true);
fieldbackground.requestFocusInWindow();


} 

public static void main(String args[]) {
	
	// Choosing No or closing the dialog, which returns CLOSED_OPTION, leaves numTeams32 false.
	int teamquestion=JOptionPane.showConfirmDialog(null, "Does this rom use the 32 team rom as a base?", "Num TEams", JOptionPane.YES_NO_OPTION);
	if (teamquestion==JOptionPane.YES_OPTION) {    numTeams32=true;}
	// The menus are built only after the question is answered, so numTeams32 is set before any
	// menu item can be used.
	intializeMenus();
}

/**
 * Each item is its own ActionListener and keeps the constant it was built with, so one class
 * serves every menu entry.
 */
private static class MyMenuItem extends JMenuItem implements ActionListener {

    private MENU_HACKS identifier;
    public MyMenuItem(String text, MENU_HACKS item) {
        super(text);
        addActionListener(this);
        identifier = item;
    }

	public void actionPerformed(ActionEvent e){
		// Cases are matched by constant, not by position, so their order here need not follow the
		// enum.
		switch (identifier) {
		case SET_QUARTER_LENGTH:
			Hacks.setQTRLength();
			break;
		case CHANGE_QTR_RATE:
			Hacks.setQTRrate();
			break;
		case TOGGLE_INJURIES_PRESEASON:
			Hacks.ToggleInjuries();
			break;
		case CHANGE_INJ_RATE:
			Hacks.setInjuryRate();
			break;
		case FASTER_INT_RETURN:
			Hacks.fastINTReturns();
			break;
		case MUST_HAVE_WINNER_OT:
			Hacks.set_no_ties_Overtime();
			break;	
		case KICK_RETURNER_SPEED:
			Hacks.set_kick_returns_at_actual_speed();
			break;
		case KICKOFF_POSITION:
			Hacks.set_kickoff_position();
			break;
		case TOUCHBACKS_KICKOFF:
			Hacks.set_touchbacks_kickoffs();
			break;
		case PUNT_LENGTH:
			Hacks.set_punt_length();
			break;
		case FG_LENGTH:
			Hacks.set_FG_length();
			break;
		case FG_ARROW_SPEED:
			Hacks.set_FG_arrow_speed();
			break;
		case FG_ARROW_DISTANCE:
			Hacks.set_FG_arrow_distance();
			break;
		case SNAP_LOFT:
			Hacks.set_loft_snap();
			break;
		case SNAP_SPEED:
			Hacks.set_speed_snap();
			break;
		case PITCH_LOFT:
			Hacks.set_loft_pitch();
			break;
		case PITCH_SPEED:
			Hacks.set_speed_pitch();
			break;
		case FIRST_YARDAGE:
			Hacks.set_yardage_first();
			break;
		case NUM_DOWNS:
			Hacks.set_downs();
			break;
		case WRITE_ROM:
			//first set the rom path
			readOrWriteToRom.romPathGUI();
			readOrWriteToRom.writeLogic();
			// "Rom Written" only when writeLogic wrote every patch.
			if (readOrWriteToRom.writeFailed) JOptionPane.showMessageDialog(null, "Rom Not Written", "Write", JOptionPane.ERROR_MESSAGE);
			else JOptionPane.showMessageDialog(null, "Rom Written", "Write", JOptionPane.INFORMATION_MESSAGE);
			break;
		default:
			break;
		}
		// Runs after every menu action, including the default case.
		frame.repaint();

	
    }
}


/**
 * Builds the menu bar, fills each menu with its items, and shows the frame; main calls it once.
 */
public static void intializeMenus(){
//	hacks menu
frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
frame.setLocation(0, 0);
frame.setPreferredSize( new Dimension( 600,400 ));
//create menu bar
JMenuBar menu = new JMenuBar();
// Six top-level menus are created and added to the bar in this order, which sets their
// left-to-right order.
JMenu time_down_yard = new JMenu("Time/Down/Yardage ");
// The separator is added before the items, so it sits at the top of the dropdown; the other menus
// do the same.
time_down_yard.add(new JSeparator());
JMenu punt_kick=new JMenu("Punting/Kicking");
punt_kick.add(new JSeparator());
JMenu injuries=new JMenu("Injuries");
injuries.add(new JSeparator());
JMenu ani_speed = new JMenu("Animation Speeds");
ani_speed.add(new JSeparator());
JMenu misc = new JMenu("Misc Hacks");
misc.add(new JSeparator());
JMenu write = new JMenu("Write Rom");
write.add(new JSeparator());

//parents
menu.add(time_down_yard);
menu.add(punt_kick);
menu.add(injuries);
menu.add(ani_speed);
menu.add(misc);
menu.add(write);


// Labels are free text; only the MENU_HACKS constant decides which setter runs.
JMenuItem set_qtr_length = new MyMenuItem("Set Quarter Length",MENU_HACKS.SET_QUARTER_LENGTH);
JMenuItem change_QTR_Rate = new MyMenuItem("Change QTR countdown rate",MENU_HACKS.CHANGE_QTR_RATE);
JMenuItem tog_injuries = new MyMenuItem("Toggle Preseason Injuries",MENU_HACKS.TOGGLE_INJURIES_PRESEASON);
JMenuItem change_inj_rate = new MyMenuItem("Change Injury Rate",MENU_HACKS.CHANGE_INJ_RATE);
JMenuItem faster_INT_return = new MyMenuItem("Faster INT RETURNS",MENU_HACKS.FASTER_INT_RETURN);
JMenuItem Winner_OT = new MyMenuItem("Must Have Overtime Winner",MENU_HACKS.MUST_HAVE_WINNER_OT);
JMenuItem KRspeed = new MyMenuItem("Return at Actual KR speed",MENU_HACKS.KICK_RETURNER_SPEED);
JMenuItem KOposition = new MyMenuItem("Kickoff Position",MENU_HACKS.KICKOFF_POSITION);
JMenuItem TB_kickoff = new MyMenuItem("Touchbacks on Kickoffs",MENU_HACKS.TOUCHBACKS_KICKOFF);
JMenuItem Punt_length = new MyMenuItem("Punt Length",MENU_HACKS.PUNT_LENGTH);
JMenuItem FG_length = new MyMenuItem("FG Length",MENU_HACKS.FG_LENGTH);
JMenuItem FG_Arrow_SP = new MyMenuItem("FG Arrow Speed",MENU_HACKS.FG_ARROW_SPEED);
JMenuItem FG_Arrow_dist = new MyMenuItem("FG Arrow Distance",MENU_HACKS.FG_ARROW_DISTANCE);
JMenuItem Snap_loft= new MyMenuItem("Snap Loft",MENU_HACKS.SNAP_LOFT);
JMenuItem Snap_speed= new MyMenuItem("Snap Speed",MENU_HACKS.SNAP_SPEED);
JMenuItem Pitch_loft= new MyMenuItem("Pitch Loft",MENU_HACKS.PITCH_LOFT);
JMenuItem Pitch_speed= new MyMenuItem("Pitch Speed",MENU_HACKS.PITCH_SPEED);
JMenuItem Downs_first= new MyMenuItem("Downs for First",MENU_HACKS.NUM_DOWNS);
JMenuItem Yardage_first= new MyMenuItem("Yardage for First",MENU_HACKS.FIRST_YARDAGE);
JMenuItem write_rom= new MyMenuItem("WRITE ROM",MENU_HACKS.WRITE_ROM);

//time hacks
time_down_yard.add(set_qtr_length); 
time_down_yard.add(change_QTR_Rate);
time_down_yard.add(Downs_first);
time_down_yard.add(Yardage_first);
//kicking hacks
punt_kick.add(KRspeed);
punt_kick.add(KOposition);
punt_kick.add(TB_kickoff);
punt_kick.add(FG_length);
punt_kick.add(FG_Arrow_SP);
punt_kick.add(FG_Arrow_dist);
punt_kick.add(Punt_length);
//injuries hacks
injuries.add(tog_injuries); 
injuries.add(change_inj_rate); 
//animation speeds
ani_speed.add(Snap_loft); 
ani_speed.add(Snap_speed); 
ani_speed.add(Pitch_loft); 
ani_speed.add(Pitch_speed); 
//misc hacks
misc.add(faster_INT_return); 
misc.add(Winner_OT); 
//write
write.add(write_rom);

// Building a new panel runs the constructor, which registers the panel's own mouse listener.
frame.setContentPane(new hacksetter_main());
frame.setJMenuBar(menu);
// pack sizes the frame to the 600x400 preferred size set above.
frame.pack();
// Shown last, so the window first appears with its menus already in place.
frame.setVisible(true);
}
}
