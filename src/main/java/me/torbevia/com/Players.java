/*
 * Reads plugins/FixMyName/players.txt through FileUtilsWrite and looks up names in its lines,
 * comparing only the text before the first colon of each line. Lookups call fw.getStrings() on
 * every call rather than using the players list, which is assigned once in the constructor.
 */
package me.torbevia.com;

import java.util.ArrayList;
import java.util.List;

public class Players {
	
	public FileUtilsWrite fw;
	public List<String> players = new ArrayList<String>();
	
	public Players()
	{
        fw = new FileUtilsWrite("plugins/FixMyName/players.txt");
        fw.loadFile();
        players = fw.getStrings();
	}
	
	public List<String> getPlayers()
	{
		return fw.getStrings();
	}
	
        /**
         * Case-insensitive: with a line "Steve:x", getigPlayer("steve") returns the stored
         * spelling "Steve".
         */
        public String getigPlayer(String name)
        {
            for (String names : fw.getStrings())
            {
                String[] n = names.split(":");
                if (n[0].equalsIgnoreCase(name))
                {
                    return n[0];
                }
            }
            return null;
        }
        
        public boolean conten(String name)
        {
               for (String names : fw.getStrings())
               {
                   String[] n = names.split(":");
                   if (name.equalsIgnoreCase(n[0]))
                   {
                       return true;
                   }
               }
               return false;
        }
        
	public String getPlayer(String name)
	{
		for (String names : fw.getStrings())
		{
			String[] n = names.split(":");
			// Exact, case-sensitive match, unlike getigPlayer.
			if (n[0].equals(name))
			{
				return n[0];
			}
		}
		return null;
	}
	
	public void removeigualPlayer(String p)
	{
                fw.removeLineFromFile(fw.fileLocation, p);
	}

}
