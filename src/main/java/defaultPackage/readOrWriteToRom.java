/*
 * Patches a ROM file in place. The user picks the file through a Swing chooser, and romPathGUI
 * stores its path in romPath. writeLogic then checks each inherited option flag and calls the
 * matching write_ method. Each write_ method builds a small int array that places a current option
 * value among fixed bytes, and passes it with a fixed file offset to writeHack, which opens the
 * file, seeks, writes one byte per value and closes it. writeLogic clears the shared writeFailed
 * flag and writeHack sets it, so the flag reflects only the latest writeLogic run, while readRom
 * reads from any given path without using romPath.
 */
package defaultPackage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;

/**
 * Every member is static, so the class is used without instances; the option flags, values and
 * romPath it reads are not declared here and come through Hacks.
 */
public class readOrWriteToRom extends Hacks
{
    // Set when any patch of the last writeLogic could not be written
    public static boolean writeFailed;


    /**
     * writeHack opens whatever romPath holds, so this choice sets the target of every later patch.
     */
    public static void romPathGUI() //Finds the selected ROM's path and places into global variable for future re-use
    {

        JFileChooser fileopen = new JFileChooser();
        // The dialog has no parent and blocks until closed; on cancel, getSelectedFile returns
        // null.
        fileopen.showDialog(null, "Select ROM ");
        File f = fileopen.getSelectedFile();

        // Dialog was cancelled, keep the previous path
        if (f == null)
        {
            return;
        }

        // The absolute form keeps the path usable if the working directory changes later.
        romPath = f.getAbsolutePath();

    }

    // Writes each value of data as one byte into the ROM, starting at the given offset
    public static void writeHack(int location, int[] data) throws FileNotFoundException
    {

        int index = 0;

        // Opening in "rw" mode creates the file if romPath names none, so FileNotFoundException
        // means the path could not be opened at all. That exception goes to the caller, while any
        // later IOException is logged here and not rethrown. Either one sets writeFailed.
        RandomAccessFile file;
        try
        {
            // Each call opens and closes the file on its own, so a method with several patches
            // reopens the ROM once per patch.
            file = new RandomAccessFile(romPath, "rw");
        } catch (FileNotFoundException ex)
        {
            writeFailed = true;
            throw ex;
        }
        try
        {
            // Seeking past the current end is allowed, and the writes that follow lengthen the
            // file.
            file.seek(location);
            // A null data array throws NullPointerException here, which is not caught, though the
            // finally block still closes the file.
            while (index < data.length)
            {
                // RandomAccessFile.write keeps only the low eight bits, so 0x1A5 is stored as 0xA5
                // and -1 as 0xFF.
                file.write(data[index]);
                index++;
            }

        } catch (IOException ex)
        {
            // An error can happen partway through the loop, leaving the earlier bytes of this
            // patch already written.
            writeFailed = true;
            Logger.getLogger(readOrWriteToRom.class.getName()).log(Level.SEVERE, null, ex);
        } finally
        {
            try
            {
                file.close();
            } catch (IOException ex)
            {
                Logger.getLogger(readOrWriteToRom.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    // A path that cannot be opened for reading throws FileNotFoundException; a later read error
    // is logged and rethrown.
    public static int[] readRom(String path, int startLocation, int numBytes) throws IOException
    {
        int byteCounter = 0;
        // The buffer is always 10000 entries whatever numBytes is: a numBytes above 10000 throws
        // ArrayIndexOutOfBoundsException, and entries from numBytes onward stay 0.
        int[] data = new int[10000];

        RandomAccessFile file = new RandomAccessFile(path, "r");

        try
        {
            file.seek(startLocation);
            while (byteCounter < numBytes)
            {
                // read returns -1 at end of file, so asking for 4 bytes starting 2 before the end
                // gives two real bytes, then -1 and -1.
                data[byteCounter] = file.read();
                byteCounter++;
            }
            
        } catch (IOException ex)
        {
            Logger.getLogger(readOrWriteToRom.class.getName()).log(Level.SEVERE, null, ex);
            throw ex;
        } finally
        {
            file.close();
        }

        return(data);
    }

    public static void writeLogic()
    {
        // Cleared before any patch runs, so once this returns writeFailed is true only if a patch
        // in this run failed.
        writeFailed = false;

        // Each write_ method logs its own FileNotFoundException, so one failing patch does not
        // stop the later ones from being tried.
        if(qtrlengh_B) {write_QTR_LENGTH();}

        if(qtrrate_B) {write_QTR_RATE();}

        if(injuries_on_B) {write_INJ_ON();}

        if(injuryrate_B) {write_INJ_RATE();}

        if(fast_ints_B) {write_FAST_INT();}

        if(must_be_winner_OT) {write_winner_OT();}
        
        if(kickoff_touchbacks) {write_touchbacks_kickoff();}
        
        if(kickoff_position_B) {write_kickoff_position();}
        
        if(realKRspeed) {write_kr_actualspeed();}
        
        if(puntlength){write_punt_length();}
        
        if(FGlength){write_FG_length();}
        
        if(FGArrowSpeed){write_FG_arrowspeed();}
        
        if(FGArrowDistance){write_FG_arrowdistance();}
            
        if(snapLoft){write_snapLoft();}
        
        if(snapSpeed){write_snapSpeed();}
        
        if(pitchLoft){write_pitchLoft();}
        
        if(pitchSpeed){write_pitchSpeed();}
        
        if(numberOfDowns){write_numDowns();}
        
        if(yardsForFirst){write_firstdown_yardage();}
        
    }
    
    public static void write_QTR_LENGTH()
    {
        // Example: quarter_length 5 with numTeams32 false writes 0x05 at 0x2224B and 0x85 at
        // 0x2224C.
        int[] bytes = new int[]
        {
            quarter_length, 0x85
        };

        try
        {
            // Only the offset depends on numTeams32; the two bytes are the same either way.
            if (numTeams32)
            {
                writeHack(0x3F967, bytes);
            } else
            {
                writeHack(0x2224B, bytes);
            }
        } catch (FileNotFoundException ex)
        {
            Logger.getLogger(readOrWriteToRom.class.getName()).log(Level.SEVERE, null, ex);
        }

    }
    
    public static void write_QTR_RATE()
    {
        int[] bytes = new int[]
        {
            QTR_rate, 0xA9
        };
        
        try
        {
            writeHack(0x222A5, bytes);
        } catch (FileNotFoundException ex)
        {
            Logger.getLogger(readOrWriteToRom.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }
    
    public static void write_INJ_ON()
    {
        // Both bytes are fixed, so this patch writes the same two bytes every time it runs.
        int[] bytes = new int[]
        {
            0x02, 0x85
        };
        
        try
        {
            writeHack(0x253F2, bytes);
        } catch (FileNotFoundException ex)
        {
            Logger.getLogger(readOrWriteToRom.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }
    
    public static void write_INJ_RATE()
    {
        // injury_rate comes after four fixed bytes, so it lands at 0x25EBC.
        int[] bytes = new int[]
        {
            0xA5, 0x3B, 0xEA, 0xC9, injury_rate
        };
        
        try
        {
            writeHack(0x25EB8, bytes);
        } catch (FileNotFoundException ex)
        {
            Logger.getLogger(readOrWriteToRom.class.getName()).log(Level.SEVERE, null, ex);
        }
    
    }
    
    public static void write_FAST_INT()
    {
        // Sixteen fixed bytes, covering 0x0bfb5 through 0x0bfc4, with no option value.
        int[] bytes = new int[]
        {
            0xF7, 0x20, 0xE1, 0x00, 0xE0, 0x0A, 0xE2, 0x08, 0xE3, 0x04, 0xF6, 0x08, 0xE4, 0xDF, 0xFE, 0xFF
        };
        
        try
        {
            writeHack(0x0bfb5, bytes);
        } catch (FileNotFoundException ex)
        {
            Logger.getLogger(readOrWriteToRom.class.getName()).log(Level.SEVERE, null, ex);
        }
    
    }
    
    public static void write_winner_OT()
    {
        int[] bytes = new int[]
        {
            0xC9, 0x01, 0xD0, 0x08
        };
        
        try
        {
            writeHack(0x22173, bytes);
        } catch (FileNotFoundException ex)
        {
            Logger.getLogger(readOrWriteToRom.class.getName()).log(Level.SEVERE, null, ex);
        }
    
    }
    
    public static void write_kickoff_position()
    {
        // Index 1 is written before index 0; with kickoffP1bytes {a, b}, 0x247B9 to 0x247BC get
        // 0xA0, b, 0xA2, a.
        int[] bytes = new int[]
        {
            0xA0, kickoffP1bytes[1], 0xA2, kickoffP1bytes[0]
        };
        
        int[] bytes2 = new int[]
        {
            0xA0, kickoffP2bytes[1], 0xA2, kickoffP2bytes[0]
        };
        
        try
        {
            // If the first call throws FileNotFoundException, bytes2 is never written, whereas an
            // IOException is handled inside writeHack and the second call still runs.
            writeHack(0x247B9, bytes);
            writeHack(0x24031, bytes2);
        } catch (FileNotFoundException ex)
        {
            Logger.getLogger(readOrWriteToRom.class.getName()).log(Level.SEVERE, null, ex);
        }
    
    }
    
    public static void write_touchbacks_kickoff()
    {
        // Two fixed three-byte patches with no option value; they differ only in the middle byte.
        int[] bytes = new int[]
        {
            0x20, 0x57, 0x90
        };
        
        int[] bytes2 = new int[]
        {
            0x20, 0x70, 0x90
        };
        
        try
        {
            writeHack(0x2411C, bytes);
            writeHack(0x248A4, bytes2);
        } catch (FileNotFoundException ex)
        {
            Logger.getLogger(readOrWriteToRom.class.getName()).log(Level.SEVERE, null, ex);
        }
    
    }
    
    public static void write_kr_actualspeed()
    {
        // Nine fixed bytes, covering 0x080ff through 0x08107.
        int[] bytes = new int[]
        {
            0xB1, 0x00, 0x48, 0xEC, 0xEF, 0xE4, 0xDF, 0xFE, 0xFF
        };
        
        try
        {
            writeHack(0x080ff, bytes);
        } catch (FileNotFoundException ex)
        {
            Logger.getLogger(readOrWriteToRom.class.getName()).log(Level.SEVERE, null, ex);          
        }
        
    }
    
    public static void write_punt_length()
    {
        // Only puntlengthVal varies; it goes at 0x29369, after the fixed byte at 0x29368.
        int[] bytes = new int[]
        {
            0x69, puntlengthVal
        };
        
        try
        {
            writeHack(0x29368, bytes);
        } catch (FileNotFoundException ex)
        {
            Logger.getLogger(readOrWriteToRom.class.getName()).log(Level.SEVERE, null, ex);          
        }
        
    }
    
    public static void write_FG_length()
    {
        // FGlengthVal goes at 0x294C0, after the fixed byte at 0x294BF.
        int[] bytes = new int[]
        {
            0x69, FGlengthVal
        };
        
        try
        {
            writeHack(0x294BF, bytes);
        } catch (FileNotFoundException ex)
        {
            Logger.getLogger(readOrWriteToRom.class.getName()).log(Level.SEVERE, null, ex);          
        }
        
    }
    
    public static void write_FG_arrowspeed()
    {
        try
        {
            // The array length sets how far this write reaches; more than sixteen entries would
            // pass 0x2A7B0, where write_FG_arrowdistance writes, and writeLogic calls that method
            // afterwards, so its bytes would win.
            writeHack(0x2A7A0, arrowspeed);
        } catch (FileNotFoundException ex)
        {
            Logger.getLogger(readOrWriteToRom.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }
    
    public static void write_FG_arrowdistance()
    {
        try
        {
            writeHack(0x2A7B0, arrowdistance);
        } catch (FileNotFoundException ex)
        {
            Logger.getLogger(readOrWriteToRom.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }
    
    public static void write_snapLoft()
    {
        // snapLoftVal goes at 0x28D0E; write_snapSpeed starts at 0x28D11, so bytes 0x28D0F and
        // 0x28D10 stay as they were.
        int[] bytes = new int[]
        {
            0xA9, snapLoftVal
        };
        
        try
        {
            writeHack(0x28D0D, bytes);
        } catch (FileNotFoundException ex)
        {
            Logger.getLogger(readOrWriteToRom.class.getName()).log(Level.SEVERE, null, ex);          
        }
        
    }
    
    public static void write_snapSpeed()
    {
        int[] bytes = new int[]
        {
            0xA9, snapSpeedVal
        };
        
        try
        {
            writeHack(0x28D11, bytes);
        } catch (FileNotFoundException ex)
        {
            Logger.getLogger(readOrWriteToRom.class.getName()).log(Level.SEVERE, null, ex);          
        }
        
    }
    
    public static void write_pitchLoft()
    {
        int[] bytes = new int[]
        {
            0xA9, pitchLoftVal
        };
        
        try
        {
            writeHack(0x2A9E7, bytes);
        } catch (FileNotFoundException ex)
        {
            Logger.getLogger(readOrWriteToRom.class.getName()).log(Level.SEVERE, null, ex);          
        }
        
    }
    
    public static void write_pitchSpeed()
    {
        // pitchSpeedVal goes at 0x2A9ED, four bytes past pitchLoftVal at 0x2A9E8.
        int[] bytes = new int[]
        {
            0xA9, pitchSpeedVal
        };
        
        try
        {
            writeHack(0x2A9EC, bytes);
        } catch (FileNotFoundException ex)
        {
            Logger.getLogger(readOrWriteToRom.class.getName()).log(Level.SEVERE, null, ex);          
        }
        
    }
    
    public static void write_numDowns()
    {
        // One array serves all four offsets, so numberofDownsVal lands at 0x18772, 0x187B2,
        // 0x268EF and 0x26B92.
        int[] bytes = new int[]
        {
            0xC9, numberofDownsVal
        };
        
        try
        {
            writeHack(0x18771, bytes);
            writeHack(0x187B1, bytes);
            writeHack(0x268EE, bytes);
            writeHack(0x26B91, bytes);
        } catch (FileNotFoundException ex)
        {
            Logger.getLogger(readOrWriteToRom.class.getName()).log(Level.SEVERE, null, ex);          
        }
        
    }
    
    public static void write_firstdown_yardage()
    {
        int[] bytes = new int[]
        {
            0xE0, yardsForFirstVal
        };
        
        int[] bytes2 = new int[]
        {
            0x69, yardsForFirstVal
        };
        
        int[] bytes3 = new int[]
        {
            0xE9, yardsForFirstVal
        };
        
        // bytes2 is written at 0x26470 and 0x2E494, and bytes3 at 0x2649A and 0x2E4C3, so
        // yardsForFirstVal always sits one byte after each offset; a FileNotFoundException stops
        // the remaining calls.
        try
        {
            writeHack(0x24FDE, bytes);
            writeHack(0x26470, bytes2);
            writeHack(0x2649A, bytes3);
            writeHack(0x2E494, bytes2);
            writeHack(0x2E4C3, bytes3);
        } catch (FileNotFoundException ex)
        {
            Logger.getLogger(readOrWriteToRom.class.getName()).log(Level.SEVERE, null, ex);
        }
    
    }
    
    
   
}
