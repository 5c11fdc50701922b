package com.calrirex.indice2;

// Stand-in for the JSON module's data item: a plain type that c_List holds.
class c_JSONDataItem{
}
