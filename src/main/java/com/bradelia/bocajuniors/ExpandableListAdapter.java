package com.bradelia.bocajuniors;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.bradelia.bocajuniors.dominio.Menu;
import com.bradelia.bocajuniors.dominio.Pantalla;

import java.util.List;

/**
 * The main menu: one group per Menu and one child per Pantalla of that menu, in list order, so
 * Main's group and child positions index the same list.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

	private Context context;
	private List<Menu> menus;

	public ExpandableListAdapter(Context context, List<Menu> menus) {
		this.context = context;
		this.menus = menus;
	}

	public int getGroupCount() {
		return menus.size();
	}

	public int getChildrenCount(int groupPosition) {
		return menus.get(groupPosition).get_pantallas().size();
	}

	public Menu getGroup(int groupPosition) {
		return menus.get(groupPosition);
	}

	public Pantalla getChild(int groupPosition, int childPosition) {
		return menus.get(groupPosition).get_pantalla(childPosition);
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	public boolean hasStableIds() {
		return true;
	}

	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.layout_group, null);
		}
		TextView lblGrupo = (TextView) v.findViewById(R.id.lblGrupo);
		lblGrupo.setText(getGroup(groupPosition).get_nombre());
		return v;
	}

	/**
	 * Shows the screen's name with its icon on the left. Main decodes the icon from the drawable
	 * named by the menu data; a name with no drawable leaves the row without an icon.
	 */
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.layout_item, null);
		}
		Pantalla unaPantalla = getChild(groupPosition, childPosition);
		TextView lblPantalla = (TextView) v.findViewById(R.id.lblPantalla);
		lblPantalla.setText(unaPantalla.get_nombre());
		BitmapDrawable icono = null;
		if (unaPantalla.get_icono() != null)
			icono = new BitmapDrawable(context.getResources(), unaPantalla.get_icono());
		lblPantalla.setCompoundDrawablesWithIntrinsicBounds(icono, null, null, null);
		return v;
	}

	/**
	 * Every child can be clicked, so Main's child listener opens its screen or link.
	 */
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
